// Stand-in for Method of the Net library (com.drake.net.request): the HTTP method of a request.
package com.drake.net.request

enum class Method {
    GET,
    POST,
}
