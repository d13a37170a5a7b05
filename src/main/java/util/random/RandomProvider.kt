package util.random

import java.util.Random

/**
 * 随机数提供器抽象类，继承自RandomHolder，提供一个随机数生成器。
 * 作为所有具体提供器的基类存在。
 */
abstract class RandomProvider : RandomHolder() {
    /**
     * 随机数生成器。
     * 由子类提供具体的随机数生成器。
     */
    abstract val random: Random
}
