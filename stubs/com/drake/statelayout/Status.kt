// Stands in for StateLayout's com.drake.statelayout.Status (not served by any registry).
package com.drake.statelayout

/** What a [StateLayout] shows. */
enum class Status { LOADING, EMPTY, ERROR, CONTENT }
