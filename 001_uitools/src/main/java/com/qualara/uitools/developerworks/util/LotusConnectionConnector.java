/*
 * Checks whether a URL can be reached and downloads a URL's body into a local file. isConnectable
 * opens a connection and asks for its content, and returns false on a malformed URL or an
 * IOException. downloadFile connects, directly or through the given proxy, and proceeds only on
 * HTTP 200. It then copies the response stream to the destination path in 1024-byte chunks.
 */
package com.qualara.uitools.developerworks.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

public class LotusConnectionConnector {

    private final String mResourceUrl;

    /**
     * Try connecting to a URL
     * <p>
     *
     * @param astrURL the URL to check.
     * @return true if we can connect and false otherwise.
     */
    public static boolean isConnectable(String astrURL) {
        try {
            // getContent sends the request, so an unreachable host raises IOException here and the
            // method returns false.
            HttpURLConnection urlConnection = (HttpURLConnection) ((new URL(astrURL)).openConnection());
            // Note: using of getContent() should be ok, because we're not interested to read anything
            urlConnection.getContent();

            return true;
        } catch (MalformedURLException e) { // could not parse the url
            return false;
        } catch (IOException e) {           // could not connect to the url
            return false;
        }
    }

    public LotusConnectionConnector(String aResourceURL) {
        mResourceUrl = aResourceURL;
    }

    public static boolean downloadFile(String aServerUrl, String aFileDestPath, Proxy aProxy) {
        boolean wasDownloadSuccess = true;

        HttpURLConnection urlConnection = null;
        try {
            URL url;
            url = new URL(aServerUrl);
            if (null != aProxy) {
                urlConnection = ((HttpURLConnection) url.openConnection(aProxy));
            } else {
                urlConnection = ((HttpURLConnection) url.openConnection());
            }
            urlConnection.connect();
            // Any status other than 200 returns false before the destination file is created.
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                wasDownloadSuccess = false;
                return wasDownloadSuccess;
            }

            File setupFile = new File(aFileDestPath);
            InputStream inputStream = urlConnection.getInputStream();
            FileOutputStream outputStream = new FileOutputStream(setupFile);
            int bytesRead;
            byte[] dataBuffer = new byte[1024];

            // Each pass writes only the bytes just read, so a 2500-byte body is written as 1024,
            // 1024 and then 452 bytes.
            while ((bytesRead = inputStream.read(dataBuffer)) > 0) {
                outputStream.write(dataBuffer, 0, bytesRead);
            }
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            wasDownloadSuccess = false;
        } finally {
            // This also runs after the early non-200 return, so the connection is released on that
            // path too.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return wasDownloadSuccess;
    }
}
