/*
 * Reads each kind of content through the app's use cases and checks it against the backend's fixed
 * catalogue: homepage, playlist and show details, genre pages, radio channels with their programme
 * guide, search by text and by type, the search-main and onboarding genre lists, presigned audio
 * URLs and the IP location. Most of these use cases merge a cache-only call with a network call,
 * so fromNetwork picks the remote answer out of the holders. The last test starts a second backend
 * in-process and builds a second dependency graph to see the location answer change.
 */
package com.zaldedex.trtdinle.network

import android.os.Parcel
import com.zaldedex.trtdinle.AppTestRunner
import com.zaldedex.trtdinle.core.interactor.AddUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.DashboradUseCase
import com.zaldedex.trtdinle.core.interactor.DeleteUserConfigUseCase
import com.zaldedex.trtdinle.core.interactor.DetailUseCase
import com.zaldedex.trtdinle.core.interactor.FavoriteUseCase
import com.zaldedex.trtdinle.core.interactor.GenreDetailUseCase
import com.zaldedex.trtdinle.core.interactor.GetChannelsUseCase
import com.zaldedex.trtdinle.core.interactor.GetOnBoardingDataUseCase
import com.zaldedex.trtdinle.core.interactor.GetPresignUrlUseCase
import com.zaldedex.trtdinle.core.interactor.GetRadioDetailUseCase
import com.zaldedex.trtdinle.core.interactor.GetSearchMainUseCase
import com.zaldedex.trtdinle.core.interactor.IpLocationUseCase
import com.zaldedex.trtdinle.core.interactor.SearchUseCase
import com.zaldedex.trtdinle.core.interactor.SearchWithTypeUseCase
import com.zaldedex.trtdinle.data.repository.FavoriteInMemoryDataSource
import com.zaldedex.trtdinle.data.repository.IpLocationInMemoryRepository
import com.zaldedex.trtdinle.injection.DaggerCoreComponent
import com.zaldedex.trtdinle.network.data.model.homepage.Channel
import com.zaldedex.trtdinle.network.data.model.homepage.Type
import com.zaldedex.trtdinle.network.di.module.NetworkTypeModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendServer
import java.nio.file.Paths

/** The content reads: homepage, detail, genre, radio, channels, search, search main, onboarding, presign, IP location. */
@RunWith(AppTestRunner::class)
class ContentUseCasesTest {

    /**
     * The genre titles, in the order that both the search-main and the onboarding answers are
     * expected to list them.
     */
    private val genres = listOf("Pop", "Türkü", "Caz", "Klasik", "Söyleşi")

    @Test
    fun homepageHoldsEachSetTypeWithTheCallersLikes() {
        val guest = DashboradUseCase(Net.api).getHomePage().fromNetwork().data!!
        // The server's order, not sorted by id.
        assertEquals(listOf(1001L, 2003L, 1002L), guest.featured!!.map { it.id })
        assertEquals(listOf(Type.featured_set, Type.playlist, Type.show, Type.genre, Type.channel),
            guest.homepage_set!!.mapNotNull { it.type }.distinct())
        assertEquals(4, guest.channels!!.size)
        // Without a session, no item is liked.
        assertFalse(guest.featured!![0].isLiked)

        Net.signUp()
        // Liking 1001 as a playlist is what makes the first featured item liked in the next read;
        // the third argument is left null here.
        FavoriteUseCase(AddUserConfigUseCase(Net.api), DeleteUserConfigUseCase(Net.api), FavoriteInMemoryDataSource())
            .setFavorite(1001, Type.playlist, null).blockingFirst()
        val user = DashboradUseCase(Net.api).getHomePage().fromNetwork().data!!
        assertTrue(user.featured!![0].isLiked)
    }

    @Test
    fun detailAnswersThePathWithLimitAndOffset() {
        // The two strings after the path are the limit and the offset, 2 and 1, which give the two
        // titles below.
        val playlist = DetailUseCase(Net.api).getDetail("/playlist/yaz-esintisi", "2", "1").fromNetwork().data!!
        assertEquals("Yaz Esintisi", playlist.title)
        assertEquals(listOf("Güneş Doğarken", "Rüzgârın Sesi"), playlist.items!!.map { it.title })
        // Items carry a share path rather than a full URL.
        assertEquals("/song/gunes-dogarken", playlist.items!![0].shareUrl)

        // With only the limit given, the offset keeps the use case's default.
        val show = DetailUseCase(Net.api).getDetail("/show/kitap-kokusu", "3").fromNetwork().data!!
        assertEquals(listOf(2101L, 2102L, 2103L), show.items!!.map { it.id })
        assertEquals(Type.episode, show.items!![0].type)
        // A show's related_playlists can themselves be shows.
        assertEquals(Type.show, show.related_playlists!![0].type)
    }

    @Test
    fun genreDetailAnswersThePath() {
        val turku = GenreDetailUseCase(Net.api).getGenreDetail("/genre/turku").fromNetwork().data!!
        assertEquals(302L, turku.id)
        assertEquals(listOf("Anadolu Ezgileri"), turku.popularPlaylist!!.map { it.title })
        assertEquals(listOf("Türkü Listeleri", "Türkü Programları"), turku.sets!!.map { it.title })

        val caz = GenreDetailUseCase(Net.api).getGenreDetail("/genre/caz").fromNetwork().data!!
        assertEquals("Caz", caz.title)
        // The playlist of the first genre must not appear on another genre's page.
        assertFalse(caz.popularPlaylist!!.map { it.title }.contains("Anadolu Ezgileri"))
    }

    @Test
    fun radioDetailIsMappedToARadioWithItsGuide() {
        // Each pair is a channel path and the id its page should map to; the paths are not in id
        // order.
        for ((path, id) in listOf("/channel/bozkir-fm" to 402L, "/channel/marti-radyo" to 401L)) {
            val radio = GetRadioDetailUseCase(Net.api).getRadioDetail(path).fromNetwork().data!!
            assertEquals(id, radio.id)
            assertEquals("Canlı Radyo", radio.subTitle)
            // The stream URL is built from the channel id.
            assertTrue(radio.url!!.endsWith("/media/radio-$id-30s.wav"))
            assertEquals(Type.channel, radio.realType)
            assertEquals(2, radio.epgList!!.size)
            // The programme name must be one of the names in the first guide entry's currents.
            assertTrue(radio.epgList!![0].currents!!.map { it.name }.contains(radio.programName))
            // The guide subtitle is expected to join two parts with " - ".
            assertTrue(radio.epgSubtitle!!.contains(" - "))
        }
    }

    @Test
    fun channelsComeInTheirOrder() {
        val channels = GetChannelsUseCase(Net.api).getChannels().fromNetwork().data!!.channels!!
        // The server's order, not alphabetical.
        assertEquals(listOf("Martı Radyo", "Bozkır FM", "Gece Mavisi Radyo", "Dalga Klasik"), channels.map { it.title })
        // Every channel carries a current programme and a guide of two entries.
        assertTrue(channels.all { it.current != null && it.epgList!!.size == 2 })
        // The screens hand a channel on in a Parcel: guide and audio survive the trip.
        val parcel = Parcel.obtain().apply { writeParcelable(channels[1], 0); setDataPosition(0) }
        // Reading with Channel's class loader lets the Parcel find the class's creator.
        val copy = parcel.readParcelable<Channel>(Channel::class.java.classLoader)!!
        assertEquals(channels[1].current!!.startTime, copy.current!!.startTime)
        assertEquals(channels[1].epgList!![1].currents!!.map { it.name }, copy.epgList!![1].currents!!.map { it.name })
        assertEquals(channels[1].audio, copy.audio)
    }

    @Test
    fun searchFiltersByTextAndType() {
        // The 5 is the result limit passed to the search.
        val yaz = SearchUseCase(Net.api).search("ilk yaz", 5).blockingFirst().data!!
        // Matching ignores case, including the Turkish dotted capital I.
        assertEquals(listOf("İlk Yaz"), yaz.song!!.map { it.title })
        val caz = SearchUseCase(Net.api).search("caz", 5).blockingFirst().data!!
        assertEquals(listOf("Caz Sohbetleri"), caz.show!!.map { it.title })
        // One text search answers for several types at once, each in its own list.
        assertEquals(listOf("Gece Cazı"), caz.playlist!!.map { it.title })

        // typeString is named so that the page argument keeps its default.
        val shows = SearchWithTypeUseCase(Net.api).searchWithType("caz", typeString = "show").blockingFirst().data!!
        assertEquals("show", shows.type)
        assertEquals(listOf(2003L), shows.result!!.map { it.id })
        // Here the page is "2" and the type is episode.
        val episodes = SearchWithTypeUseCase(Net.api).searchWithType("türkü", "2", "episode").blockingFirst().data!!
        assertEquals(2, episodes.result!!.size)
        assertTrue(episodes.result!!.all { it.type == Type.episode })
    }

    @Test
    fun searchMainAndOnboardingListTheGenres() {
        assertEquals(genres, GetSearchMainUseCase(Net.api).getSearchMain().fromNetwork().data!!.genres!!.map { it.title })
        assertEquals(genres, GetOnBoardingDataUseCase(Net.api).getOnBoardingData().fromNetwork().data!!.genres!!.map { it.title })
    }

    @Test
    fun presignSignsTheAudioOfTheId() {
        val song = GetPresignUrlUseCase(Net.api).getPresignUrl("1101").blockingFirst().data!!.url
        // The URL names the media file by kind and id and carries an expiry parameter; the URL is
        // also the assertion's message.
        assertTrue(song, song.contains("/media/song-1101-") && song.contains("?exp="))
        val episode = GetPresignUrlUseCase(Net.api).getPresignUrl("2102").blockingFirst().data!!.url
        assertTrue(episode, episode.contains("/media/episode-2102-"))
    }

    @Test
    fun ipLocationTellsTurkeyAndRemembersIt() {
        val repository = IpLocationInMemoryRepository()
        // The use case answers true for a caller placed in Turkey and stores the same answer in
        // the repository.
        assertTrue(IpLocationUseCase(Net.api, repository).getIpLocation().blockingFirst())
        assertEquals(true, repository.isTurkey)

        // A stand-in that places the caller in Germany, reached through a graph built as App builds it.
        val url = System.getProperty("backend.url")
        // Set before the server starts, and cleared in finally so that later tests see the default
        // country again.
        System.setProperty("backend.country", "DE")
        // Port 0 asks for any free port; baseUrl reports the one chosen.
        val abroad = BackendServer.start(0, Paths.get("stubs/backend/data"))
        try {
            System.setProperty("backend.url", abroad.baseUrl())
            // A graph built after the property change targets the second server, while Net.api
            // still uses the app's first graph.
            val graph = DaggerCoreComponent.factory().create(Net.app, NetworkTypeModule("LIVE"))
            val elsewhere = IpLocationInMemoryRepository()
            assertFalse(IpLocationUseCase(graph.abstractApiUtils(), elsewhere).getIpLocation().blockingFirst())
            assertEquals(false, elsewhere.isTurkey)
        } finally {
            // Restoring the URL keeps every later graph on the first server.
            System.setProperty("backend.url", url)
            System.clearProperty("backend.country")
            abroad.stop()
        }
    }
}
