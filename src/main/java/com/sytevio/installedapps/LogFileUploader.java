package com.sytevio.installedapps;

import com.sytevio.utils.HttpUtil;
import com.sytevio.utils.RestClientUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;

/**
 * Sends the tail of a log file as a JSON string payload.
 */
public class LogFileUploader {

	/**
	 * Reads the last lines of the given text file and uploads them to the dst URL given using an HTTP Post
	 * and json payload.
	 * @param file the file from which to read lines.
	 * @param dst HTTPS URL destination where the lines are uploaded to.
	 * @param lines the number of lines from the back of the file to upload, or -1 for the maximum.
	 * @param  token the token of the user.
	 */
	public static void uploadMostRecentFileLines(File file, URI dst, long lines, String token) throws FileNotFoundException, IOException{

		final int MAX_LINES = 999999;

		if (file == null){
			throw new IllegalArgumentException("file cannot be null");
		}

		if (dst == null){
			throw new IllegalArgumentException("dst cannot be null");
		}

		// -1 is mapped before the range checks, so it becomes 999999.
		if (lines == -1){
			lines = MAX_LINES;
		}

		if (lines < 1){
			throw new IllegalArgumentException("lines must be a positive number (or -1 for default)");
		}

		if (lines > MAX_LINES){
			throw new IllegalArgumentException("lines cannot exceed 999999");
		}

		if (!file.exists()) {
			throw new IllegalArgumentException("File " + file.getAbsolutePath() + " does not exist");
		}

		// The whole file is read into memory, and then only the tail is kept.
		BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file)));

		ArrayList<String> logFileLinesList = new ArrayList<>();

		while (in.ready()) {
			try {
				logFileLinesList.add(in.readLine());
			} catch (IOException ex) {
				in.close();
				throw ex;
			}
		}

		in.close();

		StringBuilder logFileBuilder = new StringBuilder();

		// For example, with 50 lines in the file and lines=20 the start is 30. With lines=100 the
		// start would be -50, so it is clamped to 0.
		long startLine = logFileLinesList.size() - lines;

		if (startLine < 0) {
			startLine = 0;
		}

		for (long i = startLine; i < logFileLinesList.size(); i++) {
			// Each line is terminated with CRLF regardless of platform.
			logFileBuilder.append(logFileLinesList.get((int) i) + "\r\n");
		}

		RestClientUtils.sendObjectAsJsonToURL(logFileBuilder.toString(), dst.toString(), HttpUtil.HttpRequestMethod.POST,token);

	}

}
