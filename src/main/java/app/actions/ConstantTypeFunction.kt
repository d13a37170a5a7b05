/*
 * Answers every two-argument call with the fixed integer given at construction.
 */
package app.actions

import app.function.TwoArgCallback

class ConstantTypeFunction(val type: Int) : TwoArgCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return type
    }
}
