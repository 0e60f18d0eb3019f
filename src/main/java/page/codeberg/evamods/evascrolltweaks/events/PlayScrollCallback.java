/*
 * The combined invoker asks listeners in order and stops at the first that returns true, so later
 * listeners never see that scroll.
 */
package page.codeberg.evamods.evascrolltweaks.events;

import java.util.Arrays;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.MouseHandler;

import page.codeberg.evamods.evascrolltweaks.util.ScrollDirection;

public interface PlayScrollCallback {
    Event<PlayScrollCallback> SCROLL_EVENT_V2 = EventFactory.createArrayBacked(PlayScrollCallback.class, listeners -> (mouseHandler, horDir, vertDir) ->
            Arrays.stream(listeners).anyMatch(listener -> listener.onScroll(mouseHandler, horDir, vertDir)));

    /**
     * A direction is null when its axis had no offset; returning true cancels the game's own
     * scroll handling.
     */
    boolean onScroll(MouseHandler mouseHandler, ScrollDirection horDir, ScrollDirection vertDir);
}
