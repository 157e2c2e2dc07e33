// Stand-in for the channel SDK (sign-in and billing are not rebuilt here):
// an order; it prints the fields that were set.
package com.yingcheuc.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void setGoodsID(String value) {
        fields.put("goodsID", value);
    }

    public void setGoodsName(String value) {
        fields.put("goodsName", value);
    }

    public void setGoodsDesc(String value) {
        fields.put("goodsDesc", value);
    }

    public void setQuantifier(String value) {
        fields.put("quantifier", value);
    }

    public void setCpOrderID(String value) {
        fields.put("cpOrderID", value);
    }

    public void setCallbackUrl(String value) {
        fields.put("callbackUrl", value);
    }

    public void setExtrasParams(String value) {
        fields.put("extrasParams", value);
    }

    public void setPrice(double price) {
        fields.put("price", price);
    }

    public void setAmount(double amount) {
        fields.put("amount", amount);
    }

    public void setCount(int count) {
        fields.put("count", count);
    }

    public String getCpOrderID() {
        return (String) fields.get("cpOrderID");
    }

    public String getExtrasParams() {
        return (String) fields.get("extrasParams");
    }

    @Override
    public String toString() {
        return fields.toString();
    }
}
