// Stand-in for UrlRequest of the Net library (com.drake.net.request): a request without a body,
// whose params go into the query.
package com.drake.net.request

class UrlRequest : BaseRequest()
