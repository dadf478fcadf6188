/*
 * Drives the screens the profile menu opens under Robolectric. Each test builds an activity,
 * clicks real views, and reads the outcome from view bindings, adapters, recorded intents or
 * standIn reads. Asynchronous loads are awaited with waitFor: its block returns null until the
 * expected state appears, and it often first advances the paused main looper so that delayed work
 * can run. The FAQ tests share openFaq, which returns a lambda that looks up the navigation host's
 * shown fragment on each call. A call made after a click therefore sees the screen the click
 * navigated to.
 */
package id.alderia.gits.dashboard

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.alderia.gits.dashboard.databinding.FragmentFaqBinding
import id.alderia.gits.dashboard.databinding.FragmentFaqSubTopicDetailBinding
import id.alderia.gits.dashboard.databinding.FragmentFaqsearchBinding
import id.alderia.gits.dashboard.ui.profile.ui.faq.FAQActivity
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQFragment
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQSearchFragment
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQSubTopicDetailFragment
import id.alderia.gits.dashboard.ui.profile.ui.faq.fragment.FAQTopicSubTopicFragment
import id.alderia.gits.dashboard.ui.profile.ui.faq.model.FAQSubCategoryResponse
import id.alderia.gits.dashboard.databinding.FragmentSubtopicBinding
import id.alderia.gits.dashboard.ui.profile.ui.feedback.domain.Review
import id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation.DetailFeedbackActivity
import id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation.FeedbackActivity
import id.alderia.gits.dashboard.ui.profile.ui.feedback.presentation.FeedbackFragment
import java.time.Duration
import start.HostKeyStore
import start.standIn
import start.waitFor
import android.view.View
import id.alderia.gits.dashboard.databinding.ActivityContactBinding
import id.alderia.gits.dashboard.ui.profile.ui.contact.ContactActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screens that the profile menu opens: contact, referral, FAQ, feedback. */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuScreensTest {
    /**
     * JUnit builds a fresh instance for each test method, so this runs once per test, before that
     * test builds any activity.
     */
    init {
        HostKeyStore.install()
    }

    @Test
    fun contactOpensTheChatMenuAndWhatsAppToTheContactCentre() {
        // setup() takes the activity through create, start and resume; visible() attaches its
        // window, so clicks and layout behave as on a shown screen.
        val activity = Robolectric.buildActivity(ContactActivity::class.java).setup().visible().get()
        // viewBinding is cast to the concrete binding to reach the floating button layout and the
        // contact-centre row.
        val screen = activity.viewBinding as ActivityContactBinding

        // The chat card must become visible after the main floating button is tapped, before the
        // contact-centre row is tapped.
        screen.fabContactLayout.fabMain.performClick()
        assertEquals(View.VISIBLE, screen.fabContactLayout.cardChat.visibility)
        screen.tvContactCenter.performClick()
        // Robolectric records started intents instead of launching them, and nextStartedActivity
        // takes the most recent one.
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        // Only the URL prefix is compared, so any text or parameters after the greeting do not
        // affect the result.
        assertTrue(chat.dataString!!.startsWith("https://api.whatsapp.com/send?phone=628100000001&text=Hi%20Lajuria"))
    }

    @Test
    fun feedbackListsTheUsersReviewsFromTheBackendAndOpensOne() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        // The view model waits half a second before each page.
        val mine = waitFor {
            // Each retry moves looper time on by 100 ms, so the view model's half-second delay
            // elapses across several tries rather than in one step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The block yields null until the first tab (type 0) holds all three of the user's
            // reviews.
            activity.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>()
                .firstOrNull { it.type == 0 && it.adapter.reviews.size == 3 }
        }
        // first() must be the booking listed at the top, so the order of the reviews matters as
        // well as their count.
        assertEquals("CR-20261120-0007", mine.adapter.reviews.first().booking)
        // After these three reviews the view model must mark the user's list as ended, so no
        // further page is expected.
        assertTrue(mine.viewModel.myReviewsEnd)

        // The fragment's root is cast to ViewGroup so that its tree can be searched for the list.
        val list = (mine.view as ViewGroup).findViewById<RecyclerView>(R.id.recyclerMyFeedback)!!
        // getChildAt(0) stays null until the first row is laid out, and the wait holds until then;
        // tapping the row starts the detail screen.
        waitFor { list.getChildAt(0) }.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The recorded intent is replayed into a new DetailFeedbackActivity; this is how the
        // chosen review reaches the detail screen here.
        val detail = Robolectric.buildActivity(DetailFeedbackActivity::class.java, intent).setup().visible().get()
        assertEquals("Mobil bersih, sopir ramah dan tepat waktu.", detail.findViewById<TextView>(R.id.txt_review)!!.text.toString())
        // The rating is compared within 0.1. A bar that snaps to half-star steps would show 4.5,
        // which still passes.
        assertEquals(4.6f, detail.findViewById<RatingBar>(R.id.rating)!!.rating, 0.1f)
    }

    @Test
    fun anOwnersReviewShowsItsCarAsTheCarAndItsRentalAsTheRental() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        val owners = waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>()
                .firstOrNull { it.type == 1 && it.adapter.reviews.size == 2 }
        }
        // The fragment view and the list are looked up inside the block, so each retry reads the
        // current first row.
        val row = waitFor { (owners.view as ViewGroup).findViewById<RecyclerView>(R.id.recyclerMyFeedback)!!.getChildAt(0) }
        assertEquals("Toyota Avanza 1.3 G", row.findViewById<TextView>(R.id.txt_car_name)!!.text.toString())
        // The car-name field must hold the vehicle and the rent-from field the rental's name, and
        // not the other way round.
        assertEquals("Mobilku Rent Jakarta", row.findViewById<TextView>(R.id.txt_rent_from)!!.text.toString())
    }

    @Test
    fun faqHomeShowsTopicsAndItsSearchFindsAnAnswerAndOpensIt() {
        // current is called again after every click, because the fragment it returns changes with
        // navigation.
        val current = openFaq()
        // The FAQ home: its popular topics and the categories.
        val home = waitFor { current() as? FAQFragment }.viewBinding as FragmentFaqBinding
        // Both adapters must be filled, three popular topics and two categories, before the search
        // field is tapped.
        waitFor { home.takeIf { it.rvPopularTopic.adapter!!.itemCount == 3 && it.rvTopicCategory.adapter!!.itemCount == 2 } }
        // The click on the search field navigates to the search screen rather than only focusing
        // the field.
        home.edtSearch.performClick()

        // The most viewed answers first; a typed word finds the answers that hold it.
        val search = waitFor { current() as? FAQSearchFragment }
        val screen = search.viewBinding as FragmentFaqsearchBinding
        // Five popular answers must show before anything is typed, so the suggestion list below is
        // checked against a loaded screen.
        waitFor { screen.rvPopularSearch.takeIf { it.adapter!!.itemCount == 5 } }
        screen.edtSearch.setText("virtual")
        // Moving looper time on by 400 ms lets any delay the search applies after typing run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // findViewHolderForAdapterPosition gives null until the single suggestion is bound, so the
        // chain yields null and the wait continues.
        val found = waitFor { screen.rvSuggestion.takeIf { it.adapter!!.itemCount == 1 }?.findViewHolderForAdapterPosition(0)?.itemView }
        found.performClick()

        val detail = waitFor { current() as? FAQSubTopicDetailFragment }
        val answer = detail.viewBinding as FragmentFaqSubTopicDetailBinding
        // The answer's title arrives asynchronously, so it is awaited non-empty before it is
        // compared.
        waitFor { answer.txtSubtopic.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Cara membayar dengan virtual account", answer.txtSubtopic.text.toString())
        assertTrue(answer.txtDescription.text.toString().startsWith("Salin nomor virtual account"))
    }

    @Test
    fun faqCategoryListsItsTopicsAndATopicsAnswerOpens() {
        val current = openFaq()
        val home = waitFor { current() as? FAQFragment }.viewBinding as FragmentFaqBinding
        // Position 1 is the second category, and its topics are checked below.
        waitFor { home.rvTopicCategory.findViewHolderForAdapterPosition(1)?.itemView }.performClick()

        // The topics screen uses an expandable list in which groups are topics and children are
        // their answers.
        val topics = (waitFor { current() as? FAQTopicSubTopicFragment }.viewBinding as FragmentSubtopicBinding).expandableListview
        waitFor { topics.takeIf { it.expandableListAdapter.groupCount == 1 } }
        assertEquals("Metode pembayaran", (topics.expandableListAdapter.getGroup(0) as FAQSubCategoryResponse.SubCategoryData.FAQTopic).topicName)
        topics.expandGroup(0)
        // Once group 0 is expanded, child view 0 is the group header, so getChildAt(1) is that
        // topic's first answer row.
        waitFor { topics.getChildAt(1) }.performClick()
        val answer = waitFor { current() as? FAQSubTopicDetailFragment }.viewBinding as FragmentFaqSubTopicDetailBinding
        assertEquals("Cara membayar dengan virtual account", waitFor { answer.txtSubtopic.text.toString().takeIf { it.isNotEmpty() } })
    }

    /** An answer's dislike and like send its vote, which the stand-in keeps for the next read. */
    @Test
    fun anAnswersDislikeAndLikeSendItsVote() {
        val current = openFaq()
        val home = waitFor { current() as? FAQFragment }.viewBinding as FragmentFaqBinding
        // The first popular topic opens sub-topic st-1, whose vote is read back below.
        waitFor { home.rvPopularTopic.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val answer = waitFor { current() as? FAQSubTopicDetailFragment }.viewBinding as FragmentFaqSubTopicDetailBinding
        assertEquals("Cara memesan mobil lepas kunci", waitFor { answer.txtSubtopic.text.toString().takeIf { it.isNotEmpty() } })

        answer.imgDislike.performClick()
        // After each tap, the backend's copy of st-1 is read until its is_like field holds the
        // vote. It reads false after the dislike, then true after the like, so the like must
        // replace the earlier vote.
        waitFor { standIn("GET", "faq/sub-topic/st-1").takeIf { it.contains("\"is_like\":false") } }
        answer.imgLike.performClick()
        waitFor { standIn("GET", "faq/sub-topic/st-1").takeIf { it.contains("\"is_like\":true") } }
    }

    /** An owner's review opens with its category ratings, each above a strip kept for the indicator dots. */
    @Test
    fun anOwnersReviewDetailKeepsAStripForTheDotsBelowItsRatings() {
        val review = Review("u-1", "Budi", "CR-20261120-0007", "Ramah", 5, 4, 5, 4, "2026-11-20 10:00:00", 5, "rent-1", "Avanza",
            "v-1", "Toyota Avanza 1.3 G", 4.6, "Mobilku Rent Jakarta", "", "", true)
        // The type extra 1 matches the owner tab's type in the tests above, so the review opens as
        // an owner's review.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailFeedbackActivity::class.java)
            .putExtra(DetailFeedbackActivity.EXTRA_REVIEW_DATA, review).putExtra(DetailFeedbackActivity.EXTRA_REVIEW_TYPE, 1)
        val ratings = Robolectric.buildActivity(DetailFeedbackActivity::class.java, intent).setup().visible().get()
            .findViewById<RecyclerView>(R.id.recyclerRating)!!
        val row = waitFor { ratings.getChildAt(0) }
        // A positive bottom decoration height means an item decoration reserves space under the
        // row, whatever the dots then draw.
        assertTrue(ratings.layoutManager!!.getBottomDecorationHeight(row) > 0)
    }

    /** The FAQ screen from its own start; the result gives the fragment that shows. */
    private fun openFaq(): () -> androidx.fragment.app.Fragment {
        // The FAQ activity is built fresh for each call, so every FAQ test starts from its home
        // screen.
        val activity = Robolectric.buildActivity(FAQActivity::class.java).setup().visible().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navhost_faq)!!
        // The lambda keeps host and reads its child manager on each call.
        // primaryNavigationFragment is the current destination, and when it is unset the last
        // added child fragment is taken instead.
        return { host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.last() }
    }
}
