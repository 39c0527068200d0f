/*
 * Runs the wallpaper in Robolectric as Android's wallpaper picker would: the service that the
 * manifest declares for WallpaperService's action is created and asked for an engine, which show()
 * gives a surface and makes visible. The surface is this SurfaceHolder, whose canvas draws into a
 * bitmap (real pixels under @GraphicsMode(NATIVE)); it notes the time and the frame shown at each
 * post.
 */
package com.taldatra.durant;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;

import com.android.internal.view.BaseSurfaceHolder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

class WallpaperHost extends BaseSurfaceHolder {
    final ResolveInfo info;
    final LWPService service;
    final LWPService.SamaEngine engine;
    Bitmap picture;
    final List<Integer> frames = new ArrayList<>();
    final List<Long> postTimes = new ArrayList<>();

    @SuppressWarnings("unchecked")
    WallpaperHost() throws ClassNotFoundException {
        info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(info.serviceInfo.name);
        service = (LWPService) Robolectric.buildService(type).create().get();
        engine = (LWPService.SamaEngine) service.onCreateEngine();
    }

    void show(int width, int height) {
        picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        setSurfaceFrameSize(width, height);
        ReflectionHelpers.setField(engine, "mSurfaceHolder", this);
        engine.onCreate(this);
        engine.onSurfaceCreated(this);
        engine.onSurfaceChanged(this, PixelFormat.RGBX_8888, width, height);
        engine.onVisibilityChanged(true);
    }

    /** The index of the frame whose colour a pixel has (frame k has hue k/89 of the wheel), or -1. */
    static int frameOf(int pixel) {
        float[] hsv = new float[3];
        Color.colorToHSV(pixel, hsv);
        return hsv[1] < 0.9f || hsv[2] < 0.9f ? -1 : Math.round(hsv[0] * 89 / 360) % 89;
    }

    @Override
    public Canvas lockCanvas() {
        return new Canvas(picture);
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        postTimes.add(SystemClock.uptimeMillis());
        frames.add(frameOf(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)));
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public void onUpdateSurface() {
    }

    @Override
    public void onRelayoutContainer() {
    }

    @Override
    public boolean onAllowLockCanvas() {
        return true;
    }
}
