package com.xj.module_steam.utils

class Jwt
