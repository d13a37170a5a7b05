package app.handler

import x0.a_2

/**
 * This subclass fixes the type argument to List<String>.
 */
class StringListType : a_2<List<String>>()
