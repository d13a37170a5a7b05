package app.layouts

/**
 * The resolver registered in the interface pool picks the same layouts as the class-pool one.
 */
typealias InterfaceLayoutType = ClassLayoutType
