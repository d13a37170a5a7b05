// Stands in for BRV's com.drake.brv.annotaion.DividerOrientation (package spelt as the app imports it).
package com.drake.brv.annotaion

/** HORIZONTAL: lines between rows; VERTICAL: lines between columns; GRID: both. */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
