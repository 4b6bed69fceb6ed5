/*
 * Base fragment in which subclasses inflate their layout through a binding. Only the binding's
 * root is returned as the fragment's view. The optional before hook runs before inflation.
 * initView and initData wait until the view exists, so both may use getView. startActivity(Class)
 * is a shortcut that opens a screen by class.
 */
package com.vest.app.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment: the view comes from dataBinding; initView and initData run once it exists.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        before(savedInstanceState);
        // The binding itself is not kept; a subclass that needs it later must hold it in its own
        // field.
        return dataBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // At this point the fragment's view is set, so both hooks can look views up through
        // getView.
        initView();
        initData();
    }

    public void before(Bundle savedInstanceState) {
    }

    public abstract ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void initData();

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }
}
