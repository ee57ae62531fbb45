/*
 * Records microphone audio into AMR narrow-band files through one shared recorder instance.
 * startRecord creates the folder, makes an empty file with a time-based name, then configures the
 * platform recorder and starts it. isRecording guards against starting twice. stop ends the
 * recording and returns the file path. savePath and fileName persist between calls, so stop
 * returns the last path even when nothing is recording.
 */
package com.alreren.csIndividual.tool;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
	/**
	 * Created lazily by getInstance; the constructor is private, so callers are meant to go
	 * through that method.
	 */
	public static AudioRecorder self = null;
	
	private MediaRecorder recorder = null;
	private String savePath = "";
	private String fileName = "";
	public boolean isRecording = false;
	
	private AudioRecorder(){}
	
	public static AudioRecorder getInstance(){
		if(self == null)
			self = new AudioRecorder();
		return self;
	}
	
	/**
	 * Reports 1 instead of a real amplitude while nothing is recording.
	 */
	public double getAmplitude(){
		return (recorder != null && isRecording) ? recorder.getMaxAmplitude() : 1; 
	}
	
	public boolean startRecord(String savePath){		
		boolean result = false;
		if(!isRecording){
			try {
				// Set before any I/O so that a second call made during setup is rejected; each
				// failure path below sets it back to false.
				isRecording = true;
				this.savePath = savePath;
				// The random offset is added to the timestamp, not appended to it; for example,
				// 5000000 ms plus 42 gives "5000042.amr".
				fileName = String.valueOf(System.currentTimeMillis() + (int)(Math.random() * 10000)) + ".amr";
				File f = new File(savePath);
		        if (!f.exists()) {
		            f.mkdirs();
		            f.setWritable(true);
		        }
		        // savePath is joined to the name without a separator, so it must already end in
		        // '/'.
		        f = new File(savePath + fileName);
		        if(!f.exists())
		        	f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				isRecording = false;
				return result;
			}
			try {
				// The platform requires this order: audio source, then output format, then encoder
				// and output file, then prepare before start.
				recorder = new MediaRecorder();
				recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
				recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				recorder.setOutputFile(savePath + fileName);
				recorder.prepare();
				recorder.start();
				result = true;
			} catch (Exception e) {
				e.printStackTrace();
				// Releases a half-configured recorder so it does not hold on to the microphone
				// after a failure.
				if(recorder != null){
					recorder.release();
					recorder = null;
				}
				isRecording = false;
			}
		}
		return result;
	}
	
	public String stop(){
		if(recorder != null && isRecording){
			try {
				// The platform's stop throws a RuntimeException when no valid audio was captured;
				// catching it lets release and the state reset still run.
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			recorder.release();
			isRecording = false;
		}
		return savePath + fileName;
	}
	
}
