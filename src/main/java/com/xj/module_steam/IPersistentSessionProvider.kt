/*
 * Declares an empty interface with no members for implementers to adopt.
 */
package com.xj.module_steam

interface IPersistentSessionProvider
