/*
 * Keeps one sound flag in an external text file. load reads the first line, and a missing or
 * unreadable file keeps the current value, while an empty file gives false.
 */
package com.obrinex.chickencatcher;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	public static boolean soundEnabled = true;
	public final static String file = ".superjumper";
	
	public static void load() {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
			soundEnabled = Boolean.parseBoolean(in.readLine());
		} catch(Throwable e) {
			// :( It's ok we have defaults
		} finally {
			try { if(in != null) in.close(); } catch(IOException e) { }
		}
	}
		
	public static void save() {
		BufferedWriter out = null;
		try {
			// write(false) truncates the file, and only the close in finally flushes the buffered
			// text.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));
			out.write(Boolean.toString(soundEnabled));
		} catch(Throwable e) {
		} finally {
			try { if(out != null) out.close(); } catch(IOException e) { }
		}
	}
	
	public static void addScore(int score){
		for(int i = 0; i < 5; i++) {
		}
	}
}
