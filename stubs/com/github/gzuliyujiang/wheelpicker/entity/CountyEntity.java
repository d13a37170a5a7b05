// Stands in for CountyEntity of AndroidPicker (com.github.gzu-liyujiang.AndroidPicker:WheelPicker, not served): a county.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
