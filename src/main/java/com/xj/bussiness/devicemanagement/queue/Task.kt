package com.xj.bussiness.devicemanagement.queue

/** One command for WriteAndReadTask: written over BLE with writeType, its reply read after it. */
class Task(val data: ByteArray, val writeType: Int = 2)
