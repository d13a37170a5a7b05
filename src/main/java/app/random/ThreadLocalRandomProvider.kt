/*
 * Supplies the calling thread's ThreadLocalRandom, fetched again on every read of random.
 */
package app.random

import util.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override val random: Random
        get() = ThreadLocalRandom.current()
}
