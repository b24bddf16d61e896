package storage

import java.io.File

/** Empties a scratch folder such as the server's tmp folder, keeping the folder itself. */
object DirectoryCleaner {
	@JvmStatic
	fun clean(directory: File): Boolean {
		var cleaned = true
		directory.listFiles()?.forEach { cleaned = it.deleteRecursively() && cleaned }
		return cleaned
	}
}
