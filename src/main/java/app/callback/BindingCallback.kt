package app.callback

/**
 * The one-argument callback the item binders, hint dialogs and observers pass by kind is
 * [SetupHotSearchCallback]; this name reaches the same class.
 */
typealias BindingCallback = SetupHotSearchCallback
