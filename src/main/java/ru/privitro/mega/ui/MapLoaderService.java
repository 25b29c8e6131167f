/*
 * Foreground service that downloads the map archive from the URL stored in VisioglobePref and
 * unpacks it into the map directory. start launches it only when a map hash is present.
 * onStartCommand then either starts a download, when the hash changed or the last state was
 * LOADING_MAP, ERROR_LOADING or ERROR_UNPACKING, or just marks the map as loaded. Progress is
 * written to the state string in vgPref, which moves through LOADING_MAP and UNPACKING to
 * MAP_LOADED or an error value, and the Retrofit callback unzips the body and calls stopForeground
 * once the state is final.
 */
package ru.privitro.mega.ui;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.privitro.mega.R;
import ru.privitro.mega.api.OutsideApi;
import ru.privitro.mega.base.BaseService;
import ru.privitro.mega.data.visialglobe.VisioglobePref;
import ru.privitro.mega.utils.StringUtils;

public class MapLoaderService extends BaseService {
    @Inject
    VisioglobePref vgPref;
    @Inject
    OutsideApi mApi;
    public static final int ID = 36;

    /**
     * Does nothing when the stored map hash is empty; otherwise stops any running instance and
     * starts a new one, using startForegroundService from Android O on, which obliges the service
     * to call startForeground soon after. Exceptions are swallowed, so a failed start leaves no
     * trace.
     */
    public static void start(Context context, VisioglobePref vgPref) {
        try {

            if (vgPref.getMapHash().length() == 0)
                return;

            stopService(context);

            Intent intent = new Intent(context, MapLoaderService.class);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent);
            } else {
                context.startForegroundService(intent);
            }

        } catch (Exception e) {
        }

    }

    public static void stopService(Context context) {
        try {
            context.stopService(new Intent(context, MapLoaderService.class));
        } catch (Exception e) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getComponent().inject(this);

        // The first run falls back to the app's canonical files directory and a text smoothing of
        // 75; a canonical base path matters for the prefix check during unpacking.
        if (StringUtils.isEmpty(vgPref.getPathToMap())) {
            try {
                vgPref.setPathToMap(getFilesDir().getCanonicalPath());
                vgPref.setTextSmoothing("75");
            } catch (Exception e) {
            }
        }

        // A failed or interrupted earlier attempt leaves one of these states, so the next start
        // downloads again.
        if (vgPref.isMapHashChanged() ||
                vgPref.getMapStateOfLoading().equals("LOADING_MAP") ||
                vgPref.getMapStateOfLoading().equals("ERROR_LOADING") ||
                vgPref.getMapStateOfLoading().equals("ERROR_UNPACKING")) {

            String pathToMap;
            String mapUrl;
            // The state change and the reads of path and URL happen together under the vgPref
            // lock, and the changed flag is cleared before the download, so only a failure state
            // brings a retry.
            synchronized (vgPref) {
                startForeground(ID, getNotification());
                vgPref.setMapHashChanged(vgPref.getMallId(), false);
                vgPref.setMapStateOfLoading("LOADING_MAP");
                pathToMap = vgPref.getPathToMap();
                mapUrl = vgPref.getMapUrl();
            }
            try {
                // The request is asynchronous; onStartCommand returns before the callbacks below
                // run.
                mApi.downloadFileWithDynamicUrl(mapUrl).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            vgPref.setMapStateOfLoading("UNPACKING");
                            try {
                                InputStream is = response.body().byteStream();
                                ZipInputStream zis = new ZipInputStream(is);
                                ZipEntry zipEntry;
                                byte[] buffer = new byte[1024];
                                while ((zipEntry = zis.getNextEntry()) != null) {
                                    File newFile = new File(pathToMap, zipEntry.getName());
                                    String destDirPath = pathToMap;
                                    // Canonicalising collapses .. segments and links, so the
                                    // prefix test compares the real target with pathToMap; an
                                    // entry named ../x, for example, resolves to the parent of the
                                    // map directory and fails it.
                                    String destFilePath = newFile.getCanonicalPath();

                                    if (!destFilePath.startsWith(destDirPath)) {
                                        FirebaseCrashlytics.getInstance().recordException(new SecurityException("Zip Path Traversal Vulnerability"));
                                        // entries resolving outside the map directory are skipped
                                        zis.closeEntry();
                                        continue;
                                    }

                                    // Directory entries create themselves and file entries create
                                    // their parent, since an archive need not list a directory
                                    // before its files; a directory that cannot be made ends
                                    // unpacking with ERROR_UNPACKING.
                                    File destinationDirectory = zipEntry.isDirectory() ? newFile : newFile.getParentFile();

                                    if (!destinationDirectory.isDirectory()){
                                        if (!destinationDirectory.mkdirs()) {
                                            throw new FileNotFoundException("Failed to ensure directory: " +
                                                    destinationDirectory.getAbsolutePath());
                                        }
                                    }

                                    if (zipEntry.isDirectory()) {
                                        continue;
                                    }

                                    int len;
                                    FileOutputStream fos = new FileOutputStream(newFile);
                                    // Copies the current entry in 1024-byte chunks until read
                                    // returns -1 at the entry's end.
                                    while ((len = zis.read(buffer)) != -1) {
                                        fos.write(buffer, 0, len);
                                    }
                                    fos.close();
                                    zis.closeEntry();
                                }
                                zis.close();

                                // Reached only once the entry loop has finished without an I/O
                                // error.
                                vgPref.setMapStateOfLoading("MAP_LOADED");
                                vgPref.setMapSaved(true);
                                stopForeground(true);
                            } catch (IOException e) {
                                vgPref.setMapStateOfLoading("ERROR_UNPACKING");
                                stopForeground(true);
                            }

                        } else {
                            vgPref.setMapStateOfLoading("ERROR_LOADING");
                            stopForeground(true);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        vgPref.setMapStateOfLoading("ERROR_LOADING");
                        stopForeground(true);
                    }
                });
            } catch (Exception e) {
                vgPref.setMapStateOfLoading("ERROR_LOADING");
                stopForeground(true);
            }
        } else {
            // The map is current, but startForeground is still called so a start made through
            // startForegroundService is satisfied before the state is set and the notification
            // removed.
            startForeground(ID, getNotification());
            vgPref.setMapStateOfLoading("MAP_LOADED");
            stopForeground(true);
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service on
        // its own.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Silent, ongoing notification with an indeterminate progress bar on the "default" channel,
     * showing the mall name under the loading title.
     */
    private Notification getNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default")
                .setAutoCancel(false)
                .setContentTitle(getString(R.string.notification_map_loading))
                .setContentText(vgPref.getMallName())
                .setSmallIcon(R.drawable.notification_icon)
                .setSound(null)
                .setDefaults(0)
                .setProgress(0, 0, true)
                .setOngoing(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        return builder.build();
    }

}
