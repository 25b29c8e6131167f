/*
 * Static lookup tables for the fourteen mall ids 12 to 25, filled once by the static blocks when
 * the class is first loaded. The ids come as a primitive array and as a boxed array. The maps go
 * from id to slug name and back, and from id to VK link, VK group name and YouTube link. NAMES and
 * NUMBERS are inverses of each other, so a new mall needs matching entries in the arrays and in
 * every map. Most maps are keyed by Integer, while the arrays and NUMBERS hold longs.
 */
package ru.privitro.mega.utils;

import java.util.HashMap;
import java.util.Map;

public class Malls {

  /**
   * Primitive list of the ids, ascending, fourteen entries, the same ids and order as MALLS_IDS.
   */
  public static final long[] MALL_IDS = new long[]{
          12, 13, 14, 15, 16,
          17, 18, 19, 20, 21,
          22, 23, 24, 25
      };

  /**
   * Boxed copy of MALL_IDS for code that needs Long objects, such as generic collections; keep
   * both arrays in step.
   */
  public static final Long[] MALLS_IDS = new Long[] {
      12L, 13L, 14L, 15L, 16L,
      17L, 18L, 19L, 20L, 21L,
      22L, 23L, 24L, 25L
  };

  /**
   * Keys are Integer, so a long id taken from MALL_IDS or NUMBERS must be cast to int before
   * lookup; a Long key never equals an Integer key, so get(12L) returns null.
   */
  public static final Map<Integer, String> NAMES = new HashMap<>();
  static {
    NAMES.put(12, "belaya_dacha");
    NAMES.put(13, "teplyi_stan");
    NAMES.put(14, "khimki");
    NAMES.put(15, "parnas");
    NAMES.put(16, "dybenko");
    NAMES.put(17, "ekaterinburg");
    NAMES.put(18, "kazan");
    NAMES.put(19, "adygeya");
    NAMES.put(20, "nn");
    NAMES.put(21, "novosibirsk");
    NAMES.put(22, "omsk");
    NAMES.put(23, "rnd");
    NAMES.put(24, "samara");
    NAMES.put(25, "ufa");
  }

  /**
   * Reverse of NAMES that yields Long ids: NUMBERS.get("kazan") gives 18L, and NAMES.get(18) gives
   * "kazan" back.
   */
  public static final Map<String, Long> NUMBERS = new HashMap<>();
  static {
    NUMBERS.put("belaya_dacha", 12L);
    NUMBERS.put("teplyi_stan", 13L);
    NUMBERS.put("khimki", 14L);
    NUMBERS.put("parnas", 15L);
    NUMBERS.put("dybenko", 16L);
    NUMBERS.put("ekaterinburg", 17L);
    NUMBERS.put("kazan", 18L);
    NUMBERS.put("adygeya", 19L);
    NUMBERS.put("nn", 20L);
    NUMBERS.put("novosibirsk", 21L);
    NUMBERS.put("omsk", 22L);
    NUMBERS.put("rnd", 23L);
    NUMBERS.put("samara", 24L);
    NUMBERS.put("ufa", 25L);
  }

  /**
   * Full link per id; VK_URLS_GROUPS below holds only the last path segment of the same link.
   */
  public static final Map<Integer, String> VK_URLS = new HashMap<>();
  static {
    VK_URLS.put(12, "https://vk.com/mall_group_12");
    VK_URLS.put(13, "https://vk.com/mall_group_13");
    VK_URLS.put(14, "https://vk.com/mall_group_14");
    VK_URLS.put(15, "https://vk.com/mall_group_15");
    VK_URLS.put(16, "https://vk.com/mall_group_16");
    VK_URLS.put(17, "https://vk.com/mall_group_17");
    VK_URLS.put(18, "https://vk.com/mall_group_18");
    VK_URLS.put(19, "https://vk.com/mall_group_19");
    VK_URLS.put(20, "https://vk.com/mall_group_20");
    VK_URLS.put(21, "https://vk.com/mall_group_21");
    VK_URLS.put(22, "https://vk.com/mall_group_22");
    VK_URLS.put(23, "https://vk.com/mall_group_23");
    VK_URLS.put(24, "https://vk.com/mall_group_24");
    VK_URLS.put(25, "https://vk.com/mall_group_25");
  }
  public static final Map<Integer, String> VK_URLS_GROUPS = new HashMap<>();
  static {
    VK_URLS_GROUPS.put(12, "mall_group_12");
    VK_URLS_GROUPS.put(13, "mall_group_13");
    VK_URLS_GROUPS.put(14, "mall_group_14");
    VK_URLS_GROUPS.put(15, "mall_group_15");
    VK_URLS_GROUPS.put(16, "mall_group_16");
    VK_URLS_GROUPS.put(17, "mall_group_17");
    VK_URLS_GROUPS.put(18, "mall_group_18");
    VK_URLS_GROUPS.put(19, "mall_group_19");
    VK_URLS_GROUPS.put(20, "mall_group_20");
    VK_URLS_GROUPS.put(21, "mall_group_21");
    VK_URLS_GROUPS.put(22, "mall_group_22");
    VK_URLS_GROUPS.put(23, "mall_group_23");
    VK_URLS_GROUPS.put(24, "mall_group_24");
    VK_URLS_GROUPS.put(25, "mall_group_25");
  }

  /**
   * Every id maps to the same link string here, so this map cannot tell malls apart.
   */
  public static final Map<Integer, String> YOUTUBE_URLS = new HashMap<>();
  static {
    YOUTUBE_URLS.put(12,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(13,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(14,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(15,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(16,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(17,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(18,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(19,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(20,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(21,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(22,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(23,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(24,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
    YOUTUBE_URLS.put(25,"https://www.youtube.com/channel/MALL_CHANNEL_ID");
  }
}
