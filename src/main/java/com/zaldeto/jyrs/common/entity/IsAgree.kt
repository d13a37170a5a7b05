/*
 * Wraps one Boolean, so equals and hashCode compare only isChecked.
 */
package com.zaldeto.jyrs.common.entity

data class IsAgree(val isChecked: Boolean)
