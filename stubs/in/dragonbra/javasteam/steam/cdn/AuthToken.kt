// Stands in for the Steam client library's CDN auth token (JavaSteam; in.dragonbra:javasteam 1.2.0 has
// none): the token a content server asks for, with its expiry.
package `in`.dragonbra.javasteam.steam.cdn

import `in`.dragonbra.javasteam.enums.EResult
import java.util.Date

class AuthToken(val result: EResult, val token: String, val expiration: Date)
