/*
 * Stand-in for the device's surfaces: a Robolectric shadow of android.view.SurfaceView (named in
 * robolectric.properties). When the view is attached to its window the device makes its surface and
 * calls the holder's callbacks as a device does (surfaceCreated; surfaceChanged with the view's size
 * after each layout that changes it; surfaceDestroyed when the view is detached). The surface is a
 * bitmap of the view's size: lockCanvas draws on it, unlockCanvasAndPost shows it, and the device's
 * framepng saves what was last shown (the host's screen never shows a surface's content).
 */
package stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;

@Implements(SurfaceView.class)
public class ShadowDeviceSurface extends ShadowView {

	@RealObject
	SurfaceView view;
	final Holder holder = new Holder();
	boolean listening;

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Implementation
	protected void onAttachedToWindow() {
		if (!listening) {
			listening = true;
			view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
				public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
					if (holder.surface != null && (r - l != or - ol || b - t != ob - ot))
						holder.resize(r - l, b - t);
				}
			});
			view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				public void onViewAttachedToWindow(View v) {
				}

				public void onViewDetachedFromWindow(View v) {
					holder.destroy();
				}
			});
		}
		holder.create(view.getWidth(), view.getHeight());
	}

	/** What the app last showed on the surface (a copy), or null before its first frame. */
	public Bitmap frame() {
		holder.lock.lock();
		try {
			return holder.posted == 0 || holder.surface == null ? null : holder.surface.copy(Bitmap.Config.ARGB_8888, false);
		} finally {
			holder.lock.unlock();
		}
	}

	public class Holder implements SurfaceHolder {
		final List<Callback> callbacks = new CopyOnWriteArrayList<Callback>();
		final ReentrantLock lock = new ReentrantLock();
		Surface surfaceObject;
		Bitmap surface;
		int posted;

		void create(int width, int height) {
			if (surface != null)
				return;
			lock.lock();
			surface = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
			lock.unlock();
			for (Callback c : callbacks)
				c.surfaceCreated(this);
			if (width > 0 && height > 0)
				for (Callback c : callbacks)
					c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
		}

		void resize(int width, int height) {
			lock.lock();
			surface = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
			posted = 0;
			lock.unlock();
			for (Callback c : callbacks)
				c.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
		}

		void destroy() {
			if (surface == null)
				return;
			for (Callback c : callbacks)
				c.surfaceDestroyed(this);
			lock.lock();
			surface = null;
			lock.unlock();
		}

		public void addCallback(Callback callback) {
			if (!callbacks.contains(callback))
				callbacks.add(callback);
		}

		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}

		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		/** Null while there is no surface; otherwise the surface stays locked until it is posted. */
		public Canvas lockCanvas(Rect dirty) {
			lock.lock();
			if (surface == null) {
				lock.unlock();
				return null;
			}
			Canvas canvas = new Canvas(surface);
			if (dirty != null)
				canvas.clipRect(dirty);
			return canvas;
		}

		public void unlockCanvasAndPost(Canvas canvas) {
			posted++;
			lock.unlock();
		}

		public Rect getSurfaceFrame() {
			Bitmap s = surface;
			return s == null ? new Rect() : new Rect(0, 0, s.getWidth(), s.getHeight());
		}

		public Surface getSurface() {
			if (surfaceObject == null)
				surfaceObject = new Surface();
			return surfaceObject;
		}
	}
}
