/*
 * Reads random from the RandomThreadLocal holder on every access instead of storing a single
 * Random instance.
 */
package util.random

import java.util.Random

/**
 * 线程局部变量实现的随机数提供器类。
 * 该类通过RandomThreadLocal来提供随机数，以实现线程安全的随机数生成。
 *
 * @property holder 持有和管理线程局部变量随机数实例的类。
 */
class ThreadLocalRandomImpl : RandomProvider() {
    private val holder = RandomThreadLocal()
    override val random: Random
        get() = holder.get()
}
