/*
 * Numbers the bindable variables. These values are the indexes into the sKeys array in
 * DataBinderMapperImpl.
 */
package com.galrelio.app.app;

public class BR {
  public static final int _all = 0;

  public static final int context = 1;
}
