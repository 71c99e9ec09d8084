// Stand-in for the theme catalog server, which no machine here can reach: serves the files of
// stubs/catalog (themes2021.json and the thumbnails that it names) on 127.0.0.1, and points the
// app's "themes.url" setting at it.
package com.app.theme2021

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object CatalogServer {

    const val PORT = 18921

    private val server by lazy {
        HttpServer.create(InetSocketAddress("127.0.0.1", PORT), 0).apply {
            createContext("/") { exchange ->
                val file = File("stubs/catalog", exchange.requestURI.path)
                if (file.isFile) {
                    exchange.sendResponseHeaders(200, file.length())
                    exchange.responseBody.use { file.inputStream().copyTo(it) }
                } else {
                    exchange.sendResponseHeaders(404, -1)
                    exchange.close()
                }
            }
            start()
        }
    }

    fun start() {
        server
        System.setProperty("themes.url", "http://127.0.0.1:$PORT/themes2021.json")
    }

}
