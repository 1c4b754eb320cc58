/*
 * Starts the Python stub server once per JVM and exposes its output log to tests, which read SMS
 * codes and fresh output from it. ensureRunning probes the port first, so a server that is already
 * listening is reused; the log helpers then only see output if that server writes to the same
 * file.
 */
package com.elsanor.mobifitnessdemo

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.Socket

/**
 * The club's server stand-in from stubs/ on [PORT]; started once
 * for the test run unless it is already listening.
 */
object ClubServer {
    /** The port in R.string.api_host: 8080, or CLUB_SERVER_PORT where a copy of the project names another. */
    val PORT = System.getenv("CLUB_SERVER_PORT")?.toInt() ?: 8080
    private val log = File(System.getenv("CLUB_SERVER_LOG") ?: "target/club-server.log")
    private var process: Process? = null

    fun ensureRunning() {
        // A server already on the port is reused, and no process or shutdown hook is created.
        if (isListening()) return
        process = ProcessBuilder("python3", "stubs/server/club_server.py", "--port", PORT.toString())
            .redirectErrorStream(true)
            .redirectOutput(log)
            .start()
        // The shutdown hook stops the child process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        // Polls the port every 100 ms for up to 20 s, failing with an IllegalStateException when
        // the time runs out.
        val deadline = System.currentTimeMillis() + 20_000
        while (!isListening()) {
            check(System.currentTimeMillis() < deadline) { "the server stand-in did not start" }
            Thread.sleep(100)
        }
    }

    /** The SMS code the server printed last for [phone]. */
    fun lastSmsCode(phone: String): String =
        Regex("code for \\+$phone: (\\d+)").findAll(log.readText())
            .last().groupValues[1]

    /** How much the server has printed so far; [logSince] reads what it prints after that. */
    fun logSize(): Int = log.readBytes().size

    /**
     * Offsets are in bytes. For example, with logSize 1200 and a log now 1500 bytes long, this
     * decodes the last 300 bytes.
     */
    fun logSince(size: Int): String = log.readBytes().let { String(it, size, it.size - size) }

    /**
     * A successful TCP connect to localhost on PORT counts as listening; any exception counts as
     * not listening.
     */
    private fun isListening() = try {
        Socket("127.0.0.1", PORT).close()
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Runs the main looper until [condition] holds; background (Rx io) threads run meanwhile.
 */
fun waitFor(timeoutMs: Long = 20_000, condition: () -> Boolean) {
    // Each round runs the queued main-looper tasks, checks the condition, then sleeps 20 ms; when
    // the time runs out it fails with an IllegalStateException.
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}
