// Stands in for AddressEntity of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): code and name of a province, city or county; its text is the name.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String provideText() {
        return name == null ? "" : name;
    }

    @Override
    public String toString() {
        return provideText();
    }
}
