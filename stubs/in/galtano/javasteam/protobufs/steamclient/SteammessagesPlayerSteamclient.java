// Stands in for the Steam client library's Player service messages (package-renamed JavaSteam).
// in.dragonbra:javasteam 1.2.0, the one version Maven Central serves, lacks fields the app reads
// (playtime_deck_forever, content_descriptorids, playtime_disconnected), so this stays, in the renamed
// package, as 1.2.0 holds its own older class under the real name.
package in.galtano.javasteam.protobufs.steamclient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages of the Steam Player service, reduced to the owned-games response the app reads: its
 * builder's game list and each game's fields.
 */
public final class SteammessagesPlayerSteamclient {
    private SteammessagesPlayerSteamclient() {
    }

    public static final class CPlayer_GetOwnedGames_Response {
        private CPlayer_GetOwnedGames_Response() {
        }

        public static final class Game {
            private final int appid;
            private final String name;
            private final int playtime2Weeks;
            private final int playtimeForever;
            private final String imgIconUrl;
            private final boolean hasCommunityVisibleStats;
            private final int playtimeWindowsForever;
            private final int playtimeMacForever;
            private final int playtimeLinuxForever;
            private final int playtimeDeckForever;
            private final int rtimeLastPlayed;
            private final String capsuleFilename;
            private final String sortAs;
            private final boolean hasWorkshop;
            private final boolean hasMarket;
            private final boolean hasDlc;
            private final boolean hasLeaderboards;
            private final List<Integer> contentDescriptorids;
            private final int playtimeDisconnected;

            public Game(int appid, String name, int playtime2Weeks, int playtimeForever, String imgIconUrl,
                        boolean hasCommunityVisibleStats, int playtimeWindowsForever, int playtimeMacForever,
                        int playtimeLinuxForever, int playtimeDeckForever, int rtimeLastPlayed,
                        String capsuleFilename, String sortAs, boolean hasWorkshop, boolean hasMarket,
                        boolean hasDlc, boolean hasLeaderboards, List<Integer> contentDescriptorids,
                        int playtimeDisconnected) {
                this.appid = appid;
                this.name = name;
                this.playtime2Weeks = playtime2Weeks;
                this.playtimeForever = playtimeForever;
                this.imgIconUrl = imgIconUrl;
                this.hasCommunityVisibleStats = hasCommunityVisibleStats;
                this.playtimeWindowsForever = playtimeWindowsForever;
                this.playtimeMacForever = playtimeMacForever;
                this.playtimeLinuxForever = playtimeLinuxForever;
                this.playtimeDeckForever = playtimeDeckForever;
                this.rtimeLastPlayed = rtimeLastPlayed;
                this.capsuleFilename = capsuleFilename;
                this.sortAs = sortAs;
                this.hasWorkshop = hasWorkshop;
                this.hasMarket = hasMarket;
                this.hasDlc = hasDlc;
                this.hasLeaderboards = hasLeaderboards;
                this.contentDescriptorids = Collections.unmodifiableList(new ArrayList<>(contentDescriptorids));
                this.playtimeDisconnected = playtimeDisconnected;
            }

            public int getAppid() { return appid; }
            public String getName() { return name; }
            public int getPlaytime2Weeks() { return playtime2Weeks; }
            public int getPlaytimeForever() { return playtimeForever; }
            public String getImgIconUrl() { return imgIconUrl; }
            public boolean getHasCommunityVisibleStats() { return hasCommunityVisibleStats; }
            public int getPlaytimeWindowsForever() { return playtimeWindowsForever; }
            public int getPlaytimeMacForever() { return playtimeMacForever; }
            public int getPlaytimeLinuxForever() { return playtimeLinuxForever; }
            public int getPlaytimeDeckForever() { return playtimeDeckForever; }
            public int getRtimeLastPlayed() { return rtimeLastPlayed; }
            public String getCapsuleFilename() { return capsuleFilename; }
            public String getSortAs() { return sortAs; }
            public boolean getHasWorkshop() { return hasWorkshop; }
            public boolean getHasMarket() { return hasMarket; }
            public boolean getHasDlc() { return hasDlc; }
            public boolean getHasLeaderboards() { return hasLeaderboards; }
            public List<Integer> getContentDescriptoridsList() { return contentDescriptorids; }
            public int getPlaytimeDisconnected() { return playtimeDisconnected; }
        }

        public static final class Builder {
            private final List<Game> games = new ArrayList<>();

            public List<Game> getGamesList() {
                return Collections.unmodifiableList(games);
            }

            public Builder addGames(Game game) {
                games.add(game);
                return this;
            }
        }
    }
}
