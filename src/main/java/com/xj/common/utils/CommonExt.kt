package com.xj.common.utils
