/*
 * Holds one process-wide object that most callers use for containers, image files, Wine builds and
 * components. init stores the context, creates the ContainerManager and locates the ImageFs. Every
 * method that touches those lateinit fields throws UninitializedPropertyAccessException until init
 * has run. Most methods delegate straight to helper classes, adding only existence checks or
 * turning failures into false or null.
 */
package com.prilefen.openapi

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.prilefen.core.Container
import com.prilefen.core.ContainerManager
import com.prilefen.core.DependencyManager
import com.prilefen.core.ExeFileInfo
import com.prilefen.core.GamePad
import com.prilefen.core.ImageFsHelper
import com.prilefen.core.Wine
import com.prilefen.core.WineComponentInstaller
import com.prilefen.core.WineHelper
import com.prilefen.core.server.environment.ImageFs
import com.prilefen.core.utils.TarCompressorUtils

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

@Suppress("unused")
class WinAPI {
    /**
     * Assigned only by init.
     */
    lateinit var context: Context
        private set
    lateinit var containerManager: ContainerManager
        private set
    private lateinit var imageFs: ImageFs
    var activityClass: Class<*>? = null
        private set

    /**
     * Calling init again replaces the manager and image references and runs GamePad.initialize
     * again.
     */
    fun init(context: Context, activityClass: Class<*>?) {
        this.context = context
        containerManager = ContainerManager(context)
        imageFs = ImageFs.find(context)
        this.activityClass = activityClass

        GamePad.initialize()
    }

    /**
     * Requires init. ProgramLauncher passes this as PRILEFEN_ROOT_FS.
     */
    val dataDirPath: String
        get() = context.dataDir.absolutePath

    fun isImageFsInstalled(): Boolean {
        return ImageFsHelper.isInstalled(context)
    }

    /**
     * Chooses update or install from the current installed state; the default callback discards
     * progress.
     */
    fun installOrUpdateImageFs(path: String, progressCallback: (Int) -> Unit = {}): Boolean {
        if (isImageFsInstalled()) {
            return ImageFsHelper.update(context, path, progressCallback)
        } else {
            return ImageFsHelper.install(context, path, progressCallback)
        }
    }

    /**
     * Returns false without calling the installer when either directory is missing;
     * installComponent below follows the same rule.
     */
    fun copyComponent(containerDir: File, componentDir: File): Boolean {
        if (containerDir.exists() && componentDir.exists()) {
            return WineComponentInstaller.copyComponent(containerDir, componentDir)
        }
        return false
    }

    fun installComponent(containerDir: File, componentDir: File): Boolean {
        if (containerDir.exists() && componentDir.exists()) {
            return WineComponentInstaller.installComponent(containerDir, componentDir)
        }
        return false
    }

    fun patchImageFs(path: String, progressCallback: (Int) -> Unit = {}): Boolean {
        return ImageFsHelper.patch(context, path, progressCallback)
    }

    fun createDependencyManager(
        dependDir: File,
        container: Container? = null,
        textureCacheDir: String? = null
    ): DependencyManager? {
        // Returns null for a directory that is not a dependency directory, instead of throwing.
        if (DependencyManager.isDependencyDir(dependDir)) {
            return DependencyManager(dependDir, container, textureCacheDir)
        }
        return null
    }

    fun getInstalledWines(): List<Wine> {
        return WineHelper.getInstalledWines(context)
    }

    fun findWine(path: String, version: String): Wine? {
        return WineHelper.findWine(context, path, version)
    }

    fun getWineForContainer(container: Container): Wine? {
        for (wine in getInstalledWines()) {
            // TextUtils.equals treats two nulls as equal, and the first installed Wine that
            // matches is returned.
            if (TextUtils.equals(wine.path, container.winePath)) {
                return wine
            }
        }
        return null
    }

    fun startContainerActivity(
        context: Context,
        container: Container,
        config: Config,
        activityClass: Class<*>?
    ) {
        // Uses the parameters, not the stored context and activityClass. A null activityClass
        // throws here through !!.
        val intent = Intent(context, activityClass!!).apply {
            val containerDir = container.path
            putExtra("container_path", containerDir)
            putExtra("container_config", config)
            // Started from the application (the launcher service does), the game needs a task of its own.
            if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun getVirtualContainersDir(): File {
        return imageFs.virtualContainersDir
    }

    fun getImageFsRootDir(): File {
        return imageFs.rootDir
    }

    fun getComponentsDir(): File {
        return imageFs.componentsDir
    }

    fun createContainer(name: String, wine: Wine, tag: String = "", file: File? = null): Container {
        return containerManager.createContainer(name, wine, tag, file)
    }

    fun extractArchive(
        path: String,
        base: String,
        enablePrefixSubstitution: Boolean = false
    ): Unit {
        return containerManager.extractArchive(path, base, enablePrefixSubstitution)
    }

    /**
     * Only IOException is turned into false; any other exception from the manager propagates.
     */
    fun deleteContainer(container: Container): Boolean {
        try {
            containerManager.deleteContainer(container)
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    fun removeContainerDir(path: String, externalFolder: Boolean): Unit {
        return containerManager.removeContainerDir(path, externalFolder)
    }

    fun getDxvkCacheDir(containerDir: String): File {
        // Builds the path only; the directory is not created.
        return File(containerDir, "dxvk-cache")
    }

    fun importContainer(input: InputStream, virtualContainer: String): Unit {
        return containerManager.importContainer(input, virtualContainer)
    }

    fun getContainers(): List<Container> {
        return containerManager.getContainers()
    }

    fun getContainer(path: String): Container? {
        return containerManager.getContainer(path)
    }

    /**
     * A dependency package is installed through DependencyManager, and destDir is only created in
     * that case. Any other file is unpacked as zstd tar into destDir. If the unpacked folder is
     * itself a dependency package, the recursive call takes the install branch, so the recursion
     * ends after one level.
     */
    fun extractComponent(componentFile: File, destDir: File): Boolean {
        if (!componentFile.exists()) return false

        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        if (DependencyManager.isDependencyPackage(componentFile)) {
            try {
                val dependencyManager = DependencyManager(componentFile)
                dependencyManager.install()
            } catch (e: Exception) {
                // Any install failure is reported as false, and the exception is dropped.
                return false
            }
            return true
        } else {
            if (TarCompressorUtils.extract(
                    TarCompressorUtils.Type.ZSTD,
                    componentFile,
                    destDir
                )
            ) {
                if (DependencyManager.isDependencyPackage(destDir)) {
                    return extractComponent(destDir, destDir)
                }
                return true
            }
        }
        return false
    }

    fun parseExeFile(exePath: String): ExeFileInfo? {
        try {
            return ExeFileInfo(exePath)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Blocks the calling thread, checking every 50 ms, until no process name ends in ":wine".
     * There is no timeout. An interrupt is printed and polling continues.
     */
    fun waitForWineProcesses(context: Context) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        while (true) {
            val runningProcesses = manager.runningAppProcesses
            if (runningProcesses.isEmpty()) {
                return
            }

            var found = false
            for (processInfo in runningProcesses) {
                if (processInfo.processName.endsWith(":wine")) {
                    found = true
                    break
                }
            }

            if (found) {
                try {
                    Thread.sleep(50)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            } else {
                break
            }
        }
    }

    fun exportContainer(virtualContainer: String, target: OutputStream) {
        containerManager.exportContainer(virtualContainer, target)
    }

    fun refreshImageFs(force: Boolean): Boolean {
        return ImageFsHelper.refresh(context, force)
    }

    /**
     * Installs the box64 build of a component folder (its bin/box64 or box64 file) as the image's
     * bin/box64; false when the folder holds none.
     */
    fun installBox64(path: String): Boolean {
        // A bin/box64 file is preferred over a top-level box64 file.
        val source = listOf(File(path, "bin/box64"), File(path, "box64")).firstOrNull { it.isFile } ?: return false
        // Overwrites the image's box64 and returns setExecutable's result; any exception during
        // the copy becomes false.
        return runCatching {
            source.copyTo(File(imageFs.rootDir, "bin/box64"), overwrite = true).setExecutable(true)
        }.getOrDefault(false)
    }

    fun isWineInstalled(wine: Wine): Boolean {
        return WineHelper.isWineInstalled(context, wine)
    }

    companion object {
        /**
         * Created eagerly when the class loads. getInstance() and instance return this same
         * object, and Java sees the property getter as instanceOf().
         */
        private val INSTANCE: WinAPI = WinAPI()

        fun getInstance(): WinAPI {
            return INSTANCE
        }

        val instance: WinAPI
            @JvmName("instanceOf") get() = INSTANCE
    }
}
