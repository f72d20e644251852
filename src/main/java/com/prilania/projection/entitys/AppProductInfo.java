/*
 * Mutable product record with one getter and setter per field and no logic; VipInfoAdapter reads
 * every getter and prints each value as text in a list row.
 */
package com.prilania.projection.entitys;

public class AppProductInfo {

    private int appid;
    private int id;
    /**
     * Both prices are floats, so VipInfoAdapter renders them through float string conversion, for
     * example 30f as 30.0.
     */
    private float original_price;
    private float price;
    private String product_name;
    /**
     * Shown to the user as its raw integer.
     */
    private  int vip_type;

    public int getAppid() {
        return appid;
    }

    public int getId() {
        return id;
    }

    public float getOriginal_price() {
        return original_price;
    }

    public float getPrice() {
        return price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getVip_type() {
        return vip_type;
    }

    public void setAppid(int appid) {
        this.appid = appid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginal_price(float original_price) {
        this.original_price = original_price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }
}
