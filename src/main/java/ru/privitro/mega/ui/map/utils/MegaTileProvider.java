/*
 * Serves map tiles for a multi-floor building, keeping one MegaMap per floor. Each URL is formed
 * from the base URL of the floor chosen by setCurrentFloor plus "z/x/y.png". Private helpers also
 * build per-zoom rectangles of tile indices from MegaTile lists and test whether a tile falls
 * inside one.
 */
package ru.privitro.mega.ui.map.utils;

import android.util.SparseArray;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import ru.privitro.mega.data.tables.map.MegaMap;
import ru.privitro.mega.data.tables.map.MegaTile;

public class MegaTileProvider extends UrlTileProvider {
    private SparseArray<MegaMap> maps;
    private SparseArray<ArrayList<Exist>> exists;
    /**
     * getTileUrl needs a MegaMap for this floor; without one, maps.get returns null and the call
     * throws.
     */
    private int currentFloor = 1;

    public MegaTileProvider(int width, int height, ArrayList<MegaMap> maps) {
        super(width, height);
        this.maps = new SparseArray<>();
        this.exists = new SparseArray<>();
        // If two maps share a floor, the later one replaces the earlier.
        for (MegaMap megaMap : maps) this.maps.put(megaMap.getFloor(), megaMap);
    }

    public void setCurrentFloor(int floor) {
        currentFloor = floor;
    }

    @Override
    public URL getTileUrl(int x, int y, int z) {
        // For example, z 17, x 3 and y 5 append "17/3/5.png" directly, so the base URL must end
        // with its own separator.
        String url = maps.get(currentFloor).getBaseUrl() + z + "/" + x + "/" + y + ".png";
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * exists must already hold a list for zoom z, or the loop throws on null. Both range ends
     * count as inside.
     */
    private boolean checkTileExists(int x, int y, int z) {
        ArrayList<Exist> tileExistsList = exists.get(z);
        boolean tileExists = false;
        for (Exist existExt : tileExistsList) {
            if (x >= existExt.xFrom && x <= existExt.xTo && y >= existExt.yFrom && y <= existExt.yTo) {
                tileExists = true;
                break;
            }
        }
        return tileExists;
    }

    // Projects each tile from the lowest zoom onto every zoom level up to 21
    private void generateExisting(ArrayList<MegaTile> megaTiles, int floor) {
        // Each tile's x and y are scaled from the lowest zoom present. For example, with minZoom
        // 18, tile (5, 7) at zoom 20 has scale 4, giving x 20 to 24 and y 28 to 32.
        int minZoom = 21;
        for (MegaTile megaTile : megaTiles) if (megaTile.getZoom() < minZoom) minZoom = megaTile.getZoom();
        for (MegaTile megaTile : megaTiles) {
            for (int zoom = minZoom; zoom <= 21; zoom++) {
                ArrayList<Exist> tileExistsList = exists.get(zoom);
                if (tileExistsList == null) {
                    tileExistsList = new ArrayList<>();
                    exists.put(zoom, tileExistsList);
                }
                int scale = (int) Math.pow(2, zoom - minZoom);
                Exist exist = new Exist();
                exist.xFrom = megaTile.getX() * scale;
                exist.xTo = exist.xFrom + scale;
                exist.yFrom = megaTile.getY() * scale;
                exist.yTo = exist.yFrom + scale;
                exist.floor = floor;
                tileExistsList.add(exist);
            }
        }
    }

    /**
     * A rectangle of tile indices at one zoom level, together with the floor it came from.
     */
    private class Exist {
        public int xFrom;
        public int xTo;
        public int yFrom;
        public int yTo;
        public int floor;

        @Override
        public String toString() {
            return "Exist{" +
                    "xFrom=" + xFrom +
                    ", xTo=" + xTo +
                    ", yFrom=" + yFrom +
                    ", yTo=" + yTo +
                    ", floor=" + floor +
                    '}';
        }
    }
}
