/*
 * Copies logcat output into rotating text files under the app's external Documents/DemoLogcat
 * folder, and can zip that folder. beginLogcat2File runs on an IO coroutine: it first writes a
 * one-off dump of the main buffer through dumpLogcatToFile, then streams live lines until logcat
 * ends. Both writers get their target file from rotateAndGetLogFile, and ask again whenever the
 * current file reaches MAX_FILE_SIZE. So new lines always go to DemoLogInfo-1.txt while older
 * files move to higher numbers. createLogZip compresses the same folder through zipDirectory.
 */
package com.xj.common.loginfo.utils

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.xj.common.loginfo.helper.RuntimeHelper
import com.xj.common.utils.LogA
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TreeMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod

object LogcatUtils {

    /**
     * Used as the type argument for getExternalFilesDir, giving a subfolder of the app's external
     * files directory; that call yields null when external storage is unavailable, and each caller
     * here then writes or zips nothing.
     */
    private val logDirectoryName =
        Environment.DIRECTORY_DOCUMENTS + File.separator + "DemoLogcat" // 指定日志存储目录
    private const val logFilePrefix = "DemoLogInfo"
    /**
     * Rotation deletes DemoLogInfo-N.txt for N >= 5 and renames the rest to N+1, so at most five
     * numbered files remain once the new -1 file is written.
     */
    private const val MAX_FILE_COUNT = 5
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, compared with File.length() of the current log file.
     */
    private const val MAX_FILE_SIZE = 5 * 1024 * 1024

    /**
     * Without -d, logcat keeps printing new lines, so reading its output blocks until the process
     * ends; -v time puts a timestamp on each line.
     */
    val streamLogcatArgs =
        listOf("logcat", "-v", "time")

    /**
     * -b main -d prints what the main buffer already holds and then exits, so the reader reaches
     * end of stream on its own.
     */
    val dumpLogcatArgs =
        listOf("logcat", "-v", "time", "-b", "main", "-d")

    /**
     * Each call launches its own coroutine and its own logcat process; the call returns at once
     * while the loop keeps running on Dispatchers.IO.
     */
    fun beginLogcat2File() {
        GlobalScope.launch(Dispatchers.IO) {
            var process: Process? = null
            var reader: BufferedReader? = null
            var openWriter: BufferedWriter? = null
            try {
                // 开启后，先保存系统默认的日志
                dumpLogcatToFile()

                // Started only after the dump returns, so saved history comes before the live
                // stream in the files.
                process = RuntimeHelper.exec(streamLogcatArgs)

                // 获取命令执行后的输出流，即logcat的原始日志
                reader = BufferedReader(InputStreamReader(process.inputStream))

                // 指定日志文件存储的目录
                val logsDirectory: File? = Utils.getApp().getExternalFilesDir(logDirectoryName)

                if (logsDirectory != null) {
                    var logFile = rotateAndGetLogFile(logsDirectory)

                    if (!logFile.exists()) {
                        logFile.createNewFile()
                    }

                    // 创建 FileWriter 对象用于写入文件
                    var writer = BufferedWriter(FileWriter(logFile, true))
                    openWriter = writer

                    // 读取日志并将其写入文件
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        writer.write(line)
                        writer.newLine()

                        // File.length() counts only bytes the BufferedWriter has already flushed,
                        // so this check trails the text still held in the buffer.
                        if (logFile.length() >= MAX_FILE_SIZE) {
                            writer.flush()
                            writer.close()
                            // Rotation has just renamed the old -1 file to -2, so the new writer
                            // opens without append on a fresh -1 file.
                            logFile = rotateAndGetLogFile(logsDirectory)
                            writer = BufferedWriter(FileWriter(logFile))
                            openWriter = writer
                        }
                    }

                    // 刷新并关闭写入器
                    writer.flush()
                    writer.close()

                    // 关闭 reader
                    reader.close()

                }
            } catch (e: Exception) {
                // 处理异常
                e.printStackTrace()
            } finally {
                // On success these repeat the closes done above; runCatching keeps a failing close
                // from skipping the process cleanup that follows.
                runCatching { reader?.close() }
                runCatching { openWriter?.close() }
                process?.let {
                    RuntimeHelper.destroy(it)
                }
            }
        }
    }


    /**
     * A new SimpleDateFormat per call, using the default locale and time zone; only the dump
     * header uses it.
     */
    private fun getCurrentTimeString(): String {
        val date = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    // 创建日志压缩文件
    fun createLogZip(): File? {
        val logsDirectory: File? = Utils.getApp().getExternalFilesDir(logDirectoryName)
        if (logsDirectory != null) {
            // Placed beside DemoLogcat rather than inside it, so the archive is not part of the
            // folder it zips; an old archive is deleted first.
            val logsZipFile = File(logsDirectory.parent, "logcat.zip")
            if (logsZipFile.exists()) {
                logsZipFile.delete()
            }
            zipDirectory(logsDirectory, logsZipFile)
            // Returned even when zipDirectory caught an error, so the file may not exist.
            return logsZipFile
        }
        return null
    }

    /**
     * Example: with -1 to -5 present and -1 full, -5 is deleted, then -4 becomes -5, -3 becomes
     * -4, -2 becomes -3 and -1 becomes -2, and the now absent -1 is returned. Renames go from the
     * highest index down so that none lands on a file not yet moved. A missing file has length 0
     * and is returned at once. On an exception the -1 path is still returned.
     */
    private fun rotateAndGetLogFile(logsDirectory: File): File {
        val externalLogsDirectory: File? = Utils.getApp().getExternalFilesDir(logDirectoryName)
        var logFile = File("${logsDirectory.absolutePath}${File.separator}${logFilePrefix}-1.txt")
        try {
            if (logFile.length() < MAX_FILE_SIZE) {
                return logFile // 现有日志文件未满，仍使用它
            }

            // 初始化一个带有数值键的 TreeMap，并按从高到低顺序迭代。
            val fileMap = TreeMap<Int, File>()

            // 从日志目录中收集所有日志文件。
            externalLogsDirectory?.let {
                val regex = Regex(".*$logFilePrefix-(\\d+)\\.txt$")
                it.listFiles()?.forEach { file ->
                    val matchResult = regex.find(file.absolutePath)
                    if (matchResult != null && matchResult.groupValues.size > 1) {
                        val fileIndex = matchResult.groupValues[1].toInt()
                        // Keying by the parsed Int orders files numerically, so 10 comes after 9.
                        fileMap[fileIndex] = file
                    }
                }
            }

            // 按降序迭代 TreeMap，确保我们从高数字的日志的重命名开始。
            fileMap.descendingMap().forEach { (index, file) ->
                if (index >= MAX_FILE_COUNT) {
                    // 删除日志超过阈值的日志文件。
                    file.delete()
                } else {
                    // 重命名日志文件以创建用于新日志的空间。
                    file.renameTo(File("${logsDirectory.absolutePath}${File.separator}${logFilePrefix}-${index + 1}.txt"))
                }
            }



            // 此时，“-1.txt”日志文件已不存在，因此我们重新初始化“ logFile”。
            logFile = File("${logsDirectory.absolutePath}${File.separator}${logFilePrefix}-1.txt")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return logFile
    }

    //获取系统默认的Log信息
    private fun dumpLogcatToFile() {
        var process: Process? = null
        var reader: BufferedReader? = null
        var openWriter: BufferedWriter? = null
        try {
            process = RuntimeHelper.exec(dumpLogcatArgs)

            // 获取命令执行后的输出流，即logcat的原始日志
            reader = BufferedReader(InputStreamReader(process.inputStream))

            // 指定日志文件存储的目录
            val logsDirectory: File? = Utils.getApp().getExternalFilesDir(logDirectoryName)

            if (logsDirectory != null) {
                var logFile = rotateAndGetLogFile(logsDirectory)

                if (!logFile.exists()) {
                    logFile.createNewFile()
                }

                // 创建 FileWriter 对象用于写入文件
                var writer = BufferedWriter(FileWriter(logFile, true))
                openWriter = writer
                // Marks where each start's dump begins in the file.
                writer.write("\n-------------------------new save by " + getCurrentTimeString() + "-------------------------\n")

                // 读取日志并将其写入文件
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    writer.write(line)
                    writer.newLine()

                    if (logFile.length() >= MAX_FILE_SIZE) {
                        writer.flush()
                        writer.close()
                        logFile = rotateAndGetLogFile(logsDirectory)
                        writer = BufferedWriter(FileWriter(logFile))
                        openWriter = writer
                    }
                }

                // 刷新并关闭写入器
                writer.flush()
                writer.close()

                // 关闭 reader
                reader.close()

            }
        } catch (e: Exception) {
            // 处理异常
            e.printStackTrace()
        } finally {
            runCatching { reader?.close() }
            runCatching { openWriter?.close() }
            process?.let {
                RuntimeHelper.destroy(it)
            }
        }
    }

    /**
     * zip4j's addFolder stores DemoLogcat itself as the top entry. An invalid directory is thrown
     * and caught below like any zip error, so failures reach callers only as a log line.
     */
    private fun zipDirectory(dir: File, zipFile: File) {
        try {
            val zip = ZipFile(zipFile)
            val parameters = ZipParameters()

            // 设置压缩方法和级别
            parameters.compressionMethod = CompressionMethod.DEFLATE
            parameters.compressionLevel = CompressionLevel.NORMAL

            // 检查目录是否存在
            if (!dir.exists() || !dir.isDirectory) {
                throw IllegalArgumentException("The provided path is not a valid directory: ${dir.absolutePath}")
            }

            // 将整个文件夹及其内容添加到 ZIP 文件
            zip.addFolder(dir, parameters)
            LogA.debug("日志加压成功: ${zipFile.absolutePath}")
        } catch (e: Exception) {
            e.printStackTrace()
            LogA.debug("日志加压失败: ${e.message}")
        }
    }
}
