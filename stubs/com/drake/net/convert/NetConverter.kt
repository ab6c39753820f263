// Stand-in for NetConverter of the Net library (com.drake.net.convert): turns a response into the
// requested type. The companion is the default converter: a successful response as String or
// the Response itself; anything else is a ConvertException for a custom converter to handle.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

interface NetConverter {

    @Throws(Throwable::class)
    fun <R> onConvert(succeed: Type, response: Response): R?

    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when {
            succeed === String::class.java && response.isSuccessful -> response.body?.string() as R
            succeed === Response::class.java -> response as R
            else -> throw ConvertException(response, "The default converter cannot convert to $succeed")
        }
    }
}
