/*
 * Chooses the shared RandomProvider once, when the companion initializes. It uses
 * ThreadLocalRandomImpl when the SDK version is known and below 34, and ThreadLocalRandomProvider
 * otherwise, including when the version is null.
 */
package util.random

import app.compat2.BuildCompat
import app.random.ThreadLocalRandomProvider
import java.io.Serializable

abstract class RandomHolder {
    companion object {
        // SDK 版本已知且低于 34 时使用线程局部变量实现
        val impl: RandomProvider = BuildCompat.SdkVersion.sdkInt.let { sdkInt ->
            when {
                sdkInt != null && sdkInt < 34 -> ThreadLocalRandomImpl()
                else -> ThreadLocalRandomProvider()
            }
        }
        val serialized = SerializedHolder()
    }

    class SerializedHolder : RandomHolder(), Serializable {
        /**
         * Serialization writes the singleton in this object's place. readResolve maps it back to
         * the companion's serialized instance, so deserializing never makes a second holder.
         */
        private fun writeReplace(): Any = SerializedSingleton

        object SerializedSingleton : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = serialized
        }
    }
}
