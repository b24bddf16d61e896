/*
 * Starts the PHP server process and streams its output to the main dispatcher. Preferences choose
 * the ANSI flag on the command line, and that flag also picks how output is read. The process, its
 * input stream and its output reader are stored on ServerProcess before any reading starts. Plain
 * mode reads whole lines, while ANSI mode reads one character at a time into buildLine until a
 * newline arrives. When output ends, the start-button step runs and the calling scope is
 * cancelled.
 */
package app.console

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.Log
import settings.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref.ObjectRef
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/** ServerProcess is PhpConsole; the loop names its line buffer buildLine. */
typealias ServerProcess = PhpConsole

/**
 * Reads and writes the process's outputBuffer directly, so clearing buildLine also clears that
 * field.
 */
var PhpConsole.buildLine: StringBuilder?
    get() = outputBuffer
    set(value) {
        outputBuffer = value
    }

/*
 * The steps the loop runs on the main dispatcher, by the names of their blocks: each builds that block
 * and runs its body there.
 */
private fun LogWriter(process: ServerProcess, line: String) = LogWriter(process, ObjectRef<Any?>().apply { element = line }, null).invokeSuspend(Unit)

private suspend fun StartButtonCoroutine(process: ServerProcess) = process.startButtonCoroutine()

private fun ServerStatsUpdater(process: ServerProcess) = ServerStatsUpdater(process, null).invokeSuspend(Unit)

private fun SpannableLogger(text: SpannableStringBuilder) = SpannableLogger(text, null).invokeSuspend(Unit)

private fun CharSequenceLogger(sequence: CharSequence) = CharSequenceLogger(sequence, null).invokeSuspend(Unit)

suspend fun CoroutineScope.ServerOutputLoop(serverProcess: ServerProcess) {
    var outPutStringInputNodeStatus = String()

    val sharedPreferences = serverProcess.context!!.getSharedPreferences(PreferenceKeys.getPreferencesName(serverProcess.context!!),
        Context.MODE_PRIVATE
    )

    // The preference defaults to true, so with no stored value the character-by-character ANSI
    // branch runs.
    val loggerType = if (sharedPreferences.getBoolean("noconsolecolor",true)){
        "--enable-ansi"
    } else{
        "--disable-ansi"
    }

    // PHP runs with the given ini file and the phar script, with the wizard skipped and the chosen
    // ANSI flag appended.
    serverProcess.processBuilder = ProcessBuilder(
        ServerProcess.libPhpPath,
        "-c",
        "/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/php.ini",
        "/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/PocketMine-MP.phar",
        "--no-wizard",
        "--settings.enable-dev-builds=1",
        loggerType
    )
    serverProcess.processBuilder!!.directory(File("/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP"))
    val environment = serverProcess.processBuilder!!.environment()

    environment["TMPDIR"] = "/sdcard/Android/data/com.peltavik.pmmpplugins/files/PocketMine-MP/tmp"
    Log.e("drgd", ServerProcess.libPhpPath.toString())
    // The loops below read through these static fields, so they must be set before reading starts.
    ServerProcess.phpProcess = serverProcess.processBuilder!!.start()
    ServerProcess.phpInput = ServerProcess.phpProcess?.outputStream
    ServerProcess.phpOutput = BufferedReader(
        InputStreamReader(
            ServerProcess.phpProcess?.inputStream,
            StandardCharsets.UTF_8
        )
    )
    // A fresh buffer, so no leftover text from an earlier run is joined to the first line.
    serverProcess.buildLine = StringBuilder()
    val dispatcher = Dispatchers.Main

    if (loggerType == "--disable-ansi"){
        while (true) {
            // readLine drops the line terminator and returns null at end of stream, which ends the
            // loop.
            outPutStringInputNodeStatus = ServerProcess.phpOutput!!.readLine() ?: break
            withContext(dispatcher) { LogWriter(serverProcess, outPutStringInputNodeStatus) }
        }
        withContext(dispatcher) { StartButtonCoroutine(serverProcess) }
    }else {
        while (true) {
            val c = ServerProcess.phpOutput!!.read()
            // read returns -1 at end of stream; the start-button step then runs before the loop
            // stops.
            if (c == -1) {
                withContext(dispatcher) { StartButtonCoroutine(serverProcess) }
                break
            }
            serverProcess.buildLine!!.append(c.toChar())
            // Window-title sequence: ESC ]0; ... BEL
            if (serverProcess.buildLine.toString().startsWith("\u001B]0;") && serverProcess.buildLine.toString().endsWith("\u0007") && serverProcess.buildLine.toString().contains("\u001B]0;") && serverProcess.buildLine.toString().contains("\u0007")) {
                // This is checked after every character, so it fires once the buffer is exactly a
                // complete title sequence, for example ESC ]0;x BEL. The buffer is not cleared
                // here, so the following text is appended after the title.
                withContext(dispatcher) { ServerStatsUpdater(serverProcess) }
            }
            if (c.toChar() == '\n') {
                // For a buffer like ESC ]0;t BEL hi followed by a newline, only the text after the
                // last BEL, here "hi" and the newline, is formatted and logged.
                if (serverProcess.buildLine.toString().startsWith("\u001B]0;") && serverProcess.buildLine.toString().contains("\u0007")) {
                    val builder = ServerProcess.writeAnsiOutput(serverProcess, serverProcess.buildLine!!.substring(serverProcess.buildLine.toString().lastIndexOf("\u0007") + 1)) as SpannableStringBuilder
                    withContext(dispatcher) { SpannableLogger(builder) }
                    // Clearing on each newline keeps every logged line separate from the next.
                    serverProcess.buildLine!!.delete(0, serverProcess.buildLine!!.length)
                } else {
                    val sequence = ServerProcess.writeAnsiOutput(serverProcess, serverProcess.buildLine.toString())
                    withContext(dispatcher) { CharSequenceLogger(sequence) }
                    serverProcess.buildLine!!.delete(0, serverProcess.buildLine!!.length)
                }
            }
        }

    }
    // Reached after end of output in either mode.
    cancel("Server killed")
}
