// Stands in for LinkageWheelLayout of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not
// served), for addresses: province, city and county wheels, each following the one before it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final NumberPicker firstWheelView;
    private final NumberPicker secondWheelView;
    private final NumberPicker thirdWheelView;
    private final List<ProvinceEntity> provinces = new ArrayList<>();

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // The wheels here are platform NumberPickers, unlike AndroidPicker, whose linkage layout
        // draws its own WheelView wheels.
        firstWheelView = Wheels.newWheel(context);
        secondWheelView = Wheels.newWheel(context);
        thirdWheelView = Wheels.newWheel(context);
        addView(firstWheelView);
        addView(secondWheelView);
        addView(thirdWheelView);
        firstWheelView.setOnValueChangedListener((p, o, n) -> fillCities(0));
        secondWheelView.setOnValueChangedListener((p, o, n) -> fillCounties(0));
        fillProvinces();
    }

    /** Shows provinces; with showCounty false the county wheel is hidden, with showProvince false the province wheel. */
    public void setData(List<ProvinceEntity> data, boolean showProvince, boolean showCounty) {
        provinces.clear();
        if (data != null) provinces.addAll(data);
        firstWheelView.setVisibility(showProvince ? View.VISIBLE : View.GONE);
        thirdWheelView.setVisibility(showCounty ? View.VISIBLE : View.GONE);
        fillProvinces();
    }

    private static List<String> labels(List<? extends AddressEntity> entities) {
        List<String> labels = new ArrayList<>();
        for (AddressEntity entity : entities) labels.add(entity.provideText());
        return labels;
    }

    private void fillProvinces() {
        Wheels.fill(firstWheelView, labels(provinces), 0);
        fillCities(0);
    }

    private void fillCities(int index) {
        ProvinceEntity province = getSelectedProvince();
        Wheels.fill(secondWheelView, labels(province == null ? new ArrayList<>() : province.getCityList()), index);
        fillCounties(0);
    }

    private void fillCounties(int index) {
        CityEntity city = getSelectedCity();
        Wheels.fill(thirdWheelView, labels(city == null ? new ArrayList<>() : city.getCountyList()), index);
    }

    public ProvinceEntity getSelectedProvince() {
        return provinces.isEmpty() ? null : provinces.get(firstWheelView.getValue());
    }

    public CityEntity getSelectedCity() {
        ProvinceEntity province = getSelectedProvince();
        if (province == null || province.getCityList().isEmpty()) return null;
        return province.getCityList().get(secondWheelView.getValue());
    }

    public CountyEntity getSelectedCounty() {
        CityEntity city = getSelectedCity();
        if (city == null || city.getCountyList().isEmpty() || thirdWheelView.getVisibility() != View.VISIBLE) return null;
        return city.getCountyList().get(thirdWheelView.getValue());
    }

    /**
     * Below API 29 this changes nothing, and passing true never brings back a divider hidden
     * before, unlike the library, where the flag turns each wheel's indicator on and off.
     */
    public void setIndicatorEnabled(boolean enabled) {
        Wheels.setIndicatorEnabled(firstWheelView, enabled);
        Wheels.setIndicatorEnabled(secondWheelView, enabled);
        Wheels.setIndicatorEnabled(thirdWheelView, enabled);
    }
}
