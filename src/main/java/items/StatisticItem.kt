package items

import util.JsonConverter

/** One push-statistics record; it is sent as its JSON form. */
class StatisticItem {
    fun toJson(): String = JsonConverter.toJson(this)
}
