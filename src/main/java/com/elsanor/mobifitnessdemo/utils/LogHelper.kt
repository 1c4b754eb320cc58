/*
 * Logging facade whose level methods have empty bodies, so calls, including the three-argument e
 * that forwards to two of them, produce no output.
 */
package com.elsanor.mobifitnessdemo.utils

object LogHelper {
    @JvmStatic
    fun e(tag: String?, message: String?, throwable: Throwable?) {
        e(tag, message)
        printStackTrace(throwable)
    }

    @JvmStatic
    fun getTag(clazz: Class<*>) = "MF::${clazz.simpleName}"

    @JvmStatic
    fun w(tag: String?, message: String?){}
    fun w(tag: String?, message: String?, throwable: Throwable?) {}

    @JvmStatic
    fun d(tag: String?, message: String?){}

    @JvmStatic
    fun e(tag: String?, message: String?) {}

    @JvmStatic
    fun i(tag: String?, message: String?) {}

    @JvmStatic
    fun printStackTrace(throwable: Throwable?) {}
}
