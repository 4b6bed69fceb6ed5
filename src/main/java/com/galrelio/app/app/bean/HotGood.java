package com.galrelio.app.app.bean;

import java.io.Serializable;

/**
 * A good: name, text, price, list picture and detail picture, and its cart count. Equality is
 * identity, so the cart matches the same instance posted again.
 */
public class HotGood implements Serializable {
    private String name;
    private String content;
    private String price;
    private int imgId;
    private int dId;
    private int count;

    public HotGood(String name, String content, String price, int imgId, int dId) {
        this.name = name;
        this.content = content;
        this.price = price;
        this.imgId = imgId;
        this.dId = dId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public int getImgId() {
        return imgId;
    }

    public int getdId() {
        return dId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
