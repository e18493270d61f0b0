package belralio.xxx.xvideo.belralio.entity;

import com.flyco.tablayout.a.a;

/**
 * One tab of the tab layout: its title, and its icons when chosen and when not.
 */
public record TabEntity(String title, int selectedIcon, int unselectedIcon) implements a {
}
