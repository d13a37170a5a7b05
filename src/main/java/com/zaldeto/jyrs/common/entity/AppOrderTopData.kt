package com.zaldeto.jyrs.common.entity

/**
 * A list row the screens only pass on (no field is read in code).
 */
class AppOrderTopData
