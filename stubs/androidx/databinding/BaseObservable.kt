// Stands in for BaseObservable of the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves. The app's menu entities only extend it; nothing observes them, so it holds nothing.
package androidx.databinding

open class BaseObservable
