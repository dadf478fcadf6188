/*
 * Turns an inflated view and a layout resource id into the typed binding object for one of 78
 * layouts. A static table maps each layout resource id to an index from 1 to 78. getDataBinding
 * looks the id up, requires the root view to carry a tag, and switches on the index. Each case
 * compares the tag with one expected string and then constructs that layout's binding class. Ids
 * missing from the table produce null rather than an error, and getDataBinderMappers names one
 * further mapper from the data binding library. The table is filled once in the static initializer
 * and only read afterwards, and the switch relies on its index values, so the table and the switch
 * must always change together.
 */
package com.sendbird.uikit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import id.astra.adp.alderia.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ViewMyFileVideoMessageBinding;
import databinding.ViewSelectChannelTypeBinding;
import databinding.ViewAppBarBinding;
import databinding.ViewEmojiReactionListBinding;
import databinding.ViewOpenChannelOgtagBinding;
import databinding.FragmentChannelBinding;
import databinding.ViewMyFileVideoMessageComponentBinding;
import databinding.ViewSingleMenuItemBinding;
import databinding.FragmentChannelListBinding;
import databinding.ViewChannelCoverBinding;
import databinding.ViewEmojiReactionUserBinding;
import databinding.ViewOpenChannelSettingsBinding;
import databinding.ViewMyMessageStatusBinding;
import databinding.ViewOpenChannelUserMessageBinding;
import databinding.ViewStatusFrameBinding;
import databinding.ViewChannelPreviewBinding;
import databinding.ViewEmojiReactionUserComponentBinding;
import databinding.ViewTimeLineMessageBinding;
import databinding.FragmentChannelSettingsBinding;
import databinding.ViewMyQuotedMessageBinding;
import databinding.ViewOpenChannelUserMessageComponentBinding;
import databinding.ViewChannelSettingsBinding;
import databinding.ViewEmojiReactionUserListBinding;
import databinding.ViewOtherFileImageMessageBinding;
import databinding.ViewTimeLineMessageComponentBinding;
import databinding.FragmentMessageSearchBinding;
import databinding.ViewMyUserMessageBinding;
import databinding.ViewDialogBinding;
import databinding.ViewMemberListItemBinding;
import databinding.ViewOtherFileImageMessageComponentBinding;
import databinding.ViewToastBinding;
import databinding.FragmentModerationsBinding;
import databinding.ViewMyUserMessageComponentBinding;
import databinding.ViewOtherFileMessageBinding;
import databinding.ViewDialogListItemBinding;
import databinding.ViewMemberPreviewBinding;
import databinding.ViewUserListItemBinding;
import databinding.FragmentOpenChannelBinding;
import databinding.ViewOgtagBinding;
import databinding.ViewOtherFileMessageComponentBinding;
import databinding.ViewEmojiBinding;
import databinding.ViewMessageInputBinding;
import databinding.ViewOpenChannelAdminMessageBinding;
import databinding.ViewOtherFileVideoMessageBinding;
import databinding.ViewUserPreviewBinding;
import databinding.FragmentOpenChannelSettingsBinding;
import databinding.FragmentPhotoViewBinding;
import databinding.ViewEmojiComponentBinding;
import databinding.ViewMessagePreviewBinding;
import databinding.ViewOpenChannelAdminMessageComponentBinding;
import databinding.ViewOtherFileVideoMessageComponentBinding;
import databinding.ViewUserProfileBinding;
import databinding.ViewEmojiListBinding;
import databinding.ViewMessageRecyclerViewBinding;
import databinding.ViewOpenChannelFileImageMessageBinding;
import databinding.ViewOtherQuotedMessageBinding;
import databinding.FragmentSelectUsersBinding;
import databinding.ViewOtherUserMessageBinding;
import databinding.ViewEmojiReactionBinding;
import databinding.ViewMyFileImageMessageBinding;
import databinding.ViewOpenChannelFileImageMessageComponentBinding;
import databinding.FragmentUserListBinding;
import databinding.ViewOpenChannelFileMessageBinding;
import databinding.ViewOtherUserMessageComponentBinding;
import databinding.ViewEmojiReactionComponentBinding;
import databinding.ViewMyFileImageMessageComponentBinding;
import databinding.FragmentUserTypeListBinding;
import databinding.ViewOpenChannelFileMessageComponentBinding;
import databinding.ViewSearchBarBinding;
import databinding.ViewEmojiReactionCountBinding;
import databinding.ViewMyFileMessageBinding;
import databinding.ViewOpenChannelFileVideoMessageBinding;
import databinding.ViewAdminMessageBinding;
import databinding.ViewSearchResultPreviewBinding;
import databinding.ViewEmojiReactionCountComponentBinding;
import databinding.ViewMyFileMessageComponentBinding;
import databinding.ViewOpenChannelFileVideoMessageComponentBinding;
import databinding.ViewAdminMessageComponentBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to local indices used by the binding switch.
  public static final SparseIntArray layoutIds = new SparseIntArray(78);

  static {
    // Each put pairs a layout resource id with the index that its switch case in getDataBinding
    // uses. For example, sb_fragment_channel gets 1, and case 1 builds FragmentChannelBinding.
    // Indices run from 1 to 78 in alphabetical order of layout name, fragments first. None is 0,
    // because SparseIntArray.get returns 0 for an absent key and getDataBinding treats anything
    // not above 0 as unknown. A new layout needs a put here with an unused positive index and a
    // case with the same number. Inserting it at its alphabetical position means renumbering every
    // later put and case together. A second put for the same resource id replaces the earlier
    // index.
    layoutIds.put(R.layout.sb_fragment_channel, 1);
    layoutIds.put(R.layout.sb_fragment_channel_list, 2);
    layoutIds.put(R.layout.sb_fragment_channel_settings, 3);
    layoutIds.put(R.layout.sb_fragment_message_search, 4);
    layoutIds.put(R.layout.sb_fragment_moderations, 5);
    layoutIds.put(R.layout.sb_fragment_open_channel, 6);
    layoutIds.put(R.layout.sb_fragment_open_channel_settings, 7);
    layoutIds.put(R.layout.sb_fragment_photo_view, 8);
    layoutIds.put(R.layout.sb_fragment_select_users, 9);
    layoutIds.put(R.layout.sb_fragment_user_list, 10);
    layoutIds.put(R.layout.sb_fragment_user_type_list, 11);
    // From index 12 on, every name starts with sb_view_. The numbering still follows the name, so
    // sb_view_admin_message comes right after the last sb_fragment_ entry at 11.
    layoutIds.put(R.layout.sb_view_admin_message, 12);
    layoutIds.put(R.layout.sb_view_admin_message_component, 13);
    layoutIds.put(R.layout.sb_view_app_bar, 14);
    layoutIds.put(R.layout.sb_view_channel_cover, 15);
    layoutIds.put(R.layout.sb_view_channel_preview, 16);
    layoutIds.put(R.layout.sb_view_channel_settings, 17);
    layoutIds.put(R.layout.sb_view_dialog, 18);
    layoutIds.put(R.layout.sb_view_dialog_list_item, 19);
    layoutIds.put(R.layout.sb_view_emoji, 20);
    layoutIds.put(R.layout.sb_view_emoji_component, 21);
    layoutIds.put(R.layout.sb_view_emoji_list, 22);
    layoutIds.put(R.layout.sb_view_emoji_reaction, 23);
    layoutIds.put(R.layout.sb_view_emoji_reaction_component, 24);
    layoutIds.put(R.layout.sb_view_emoji_reaction_count, 25);
    layoutIds.put(R.layout.sb_view_emoji_reaction_count_component, 26);
    layoutIds.put(R.layout.sb_view_emoji_reaction_list, 27);
    layoutIds.put(R.layout.sb_view_emoji_reaction_user, 28);
    layoutIds.put(R.layout.sb_view_emoji_reaction_user_component, 29);
    layoutIds.put(R.layout.sb_view_emoji_reaction_user_list, 30);
    layoutIds.put(R.layout.sb_view_member_list_item, 31);
    layoutIds.put(R.layout.sb_view_member_preview, 32);
    layoutIds.put(R.layout.sb_view_message_input, 33);
    layoutIds.put(R.layout.sb_view_message_preview, 34);
    layoutIds.put(R.layout.sb_view_message_recycler_view, 35);
    // Each plain layout and its _component twin sit on consecutive indices, here 36 and 37. They
    // are still separate keys with separate cases and binding classes, so a view tagged for one is
    // rejected when the id of the other is passed.
    layoutIds.put(R.layout.sb_view_my_file_image_message, 36);
    layoutIds.put(R.layout.sb_view_my_file_image_message_component, 37);
    layoutIds.put(R.layout.sb_view_my_file_message, 38);
    layoutIds.put(R.layout.sb_view_my_file_message_component, 39);
    layoutIds.put(R.layout.sb_view_my_file_video_message, 40);
    layoutIds.put(R.layout.sb_view_my_file_video_message_component, 41);
    layoutIds.put(R.layout.sb_view_my_message_status, 42);
    layoutIds.put(R.layout.sb_view_my_quoted_message, 43);
    layoutIds.put(R.layout.sb_view_my_user_message, 44);
    layoutIds.put(R.layout.sb_view_my_user_message_component, 45);
    layoutIds.put(R.layout.sb_view_ogtag, 46);
    // Entries 47 to 58 all start with sb_view_open_channel_. They follow the same
    // plain-then-_component pairing, with the ogtag and settings entries and the user message pair
    // in alphabetical place among them.
    layoutIds.put(R.layout.sb_view_open_channel_admin_message, 47);
    layoutIds.put(R.layout.sb_view_open_channel_admin_message_component, 48);
    layoutIds.put(R.layout.sb_view_open_channel_file_image_message, 49);
    layoutIds.put(R.layout.sb_view_open_channel_file_image_message_component, 50);
    layoutIds.put(R.layout.sb_view_open_channel_file_message, 51);
    layoutIds.put(R.layout.sb_view_open_channel_file_message_component, 52);
    layoutIds.put(R.layout.sb_view_open_channel_file_video_message, 53);
    layoutIds.put(R.layout.sb_view_open_channel_file_video_message_component, 54);
    layoutIds.put(R.layout.sb_view_open_channel_ogtag, 55);
    layoutIds.put(R.layout.sb_view_open_channel_settings, 56);
    layoutIds.put(R.layout.sb_view_open_channel_user_message, 57);
    layoutIds.put(R.layout.sb_view_open_channel_user_message_component, 58);
    // Indices 59 to 64 mirror the my_ entries at 36 to 41 in the same order: image, file and
    // video, each followed by its _component entry. The two runs are distinct keys and distinct
    // cases, so editing one run leaves the other untouched.
    layoutIds.put(R.layout.sb_view_other_file_image_message, 59);
    layoutIds.put(R.layout.sb_view_other_file_image_message_component, 60);
    layoutIds.put(R.layout.sb_view_other_file_message, 61);
    layoutIds.put(R.layout.sb_view_other_file_message_component, 62);
    layoutIds.put(R.layout.sb_view_other_file_video_message, 63);
    layoutIds.put(R.layout.sb_view_other_file_video_message_component, 64);
    layoutIds.put(R.layout.sb_view_other_quoted_message, 65);
    layoutIds.put(R.layout.sb_view_other_user_message, 66);
    layoutIds.put(R.layout.sb_view_other_user_message_component, 67);
    layoutIds.put(R.layout.sb_view_search_bar, 68);
    layoutIds.put(R.layout.sb_view_search_result_preview, 69);
    layoutIds.put(R.layout.sb_view_select_channel_type, 70);
    layoutIds.put(R.layout.sb_view_single_menu_item, 71);
    layoutIds.put(R.layout.sb_view_status_frame, 72);
    layoutIds.put(R.layout.sb_view_time_line_message, 73);
    layoutIds.put(R.layout.sb_view_time_line_message_component, 74);
    layoutIds.put(R.layout.sb_view_toast, 75);
    layoutIds.put(R.layout.sb_view_user_list_item, 76);
    layoutIds.put(R.layout.sb_view_user_preview, 77);
    // Last entry, so 78 is the highest index the table can yield. A layout appended after it would
    // take 79 both here and in a new case. The 78 passed to the constructor is only an initial
    // capacity and does not limit the entry count.
    layoutIds.put(R.layout.sb_view_user_profile, 78);
  }

  /**
   * Builds a new list on every call, holding a new instance of the data binding library's base
   * adapters mapper. Nothing is cached, so repeated calls return distinct lists and distinct
   * mapper objects.
   */
  @Override
  public final List<DataBinderMapper> getDataBinderMappers() {
    // The capacity of 1 matches the single add below. Adding another mapper only needs another
    // add, since an ArrayList grows past its initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId through layoutIds and, for a known layout, checks the root view's tag before
   * creating the binding. It returns null when layoutId is not in the table, for instance 0 or the
   * id of any layout outside this set, without touching the view. For a known layout it never
   * returns null, because each case either constructs the binding or throws. Worked example:
   * R.layout.sb_view_toast maps to 75, so the tag must equal layout/sb_view_toast_0, and the
   * result is a new ViewToastBinding. The same id with tag layout/sb_view_toast_1 throws
   * IllegalArgumentException naming sb_view_toast and the received tag.
   */
  @Override
  public final ViewDataBinding getDataBinding(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put yields 0 here, which is why the table's indices start at 1 rather
    // than 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Any index above 0 came from the table. This guard also keeps the view's tag from being read
    // for layouts outside the table, so an untagged view with an unknown id gives null instead of
    // an exception.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The tag checks below are this method's only way of
      // confirming that the view really belongs to the layout named by layoutId.
      final Object tag = view.getTag();
      // A known layout with no tag fails here with a RuntimeException before any case runs, so
      // this message does not name the layout. A tag that is present but wrong is reported per
      // layout further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the single string made of layout/, the
      // layout name and _0, construct that layout's binding on a match, and otherwise throw. The
      // literal is the receiver of equals, so a tag that is not a String, such as an Integer,
      // simply fails the comparison and reaches the throw instead of raising a ClassCastException.
      // There is no default branch, because every index the table can produce has a case. Control
      // therefore leaves the switch only by return or throw.
      switch(localizedLayoutId) {
        case  1: {
          // Only the _0 suffix is accepted. Any other suffix for the same layout, for example
          // layout/sb_fragment_channel_1, falls through to the throw.
          if ("layout/sb_fragment_channel_0".equals(tag)) {
            return new FragmentChannelBinding(component, view);
          }
          // String concatenation calls toString on the tag, so a non-String tag still shows up in
          // the message. The layout name in the text is fixed per case, so a copied case must have
          // both its literal and its message updated.
          throw new IllegalArgumentException("The tag for sb_fragment_channel is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/sb_fragment_channel_list_0".equals(tag)) {
            return new FragmentChannelListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_channel_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/sb_fragment_channel_settings_0".equals(tag)) {
            return new FragmentChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_channel_settings is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/sb_fragment_message_search_0".equals(tag)) {
            return new FragmentMessageSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_message_search is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/sb_fragment_moderations_0".equals(tag)) {
            return new FragmentModerationsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_moderations is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/sb_fragment_open_channel_0".equals(tag)) {
            return new FragmentOpenChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_open_channel is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/sb_fragment_open_channel_settings_0".equals(tag)) {
            return new FragmentOpenChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_open_channel_settings is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/sb_fragment_photo_view_0".equals(tag)) {
            return new FragmentPhotoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_photo_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/sb_fragment_select_users_0".equals(tag)) {
            return new FragmentSelectUsersBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_select_users is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/sb_fragment_user_list_0".equals(tag)) {
            return new FragmentUserListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_user_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/sb_fragment_user_type_list_0".equals(tag)) {
            return new FragmentUserTypeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_fragment_user_type_list is invalid. Received: " + tag);
        }
        // As in every case, the component and the view are passed straight to the binding
        // constructor. This method never inspects the component, so a null component reaches the
        // constructor unchanged.
        case  12: {
          if ("layout/sb_view_admin_message_0".equals(tag)) {
            return new ViewAdminMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_admin_message is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/sb_view_admin_message_component_0".equals(tag)) {
            return new ViewAdminMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_admin_message_component is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/sb_view_app_bar_0".equals(tag)) {
            return new ViewAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_app_bar is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/sb_view_channel_cover_0".equals(tag)) {
            return new ViewChannelCoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_cover is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/sb_view_channel_preview_0".equals(tag)) {
            return new ViewChannelPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_preview is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/sb_view_channel_settings_0".equals(tag)) {
            return new ViewChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_channel_settings is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/sb_view_dialog_0".equals(tag)) {
            return new ViewDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_dialog is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/sb_view_dialog_list_item_0".equals(tag)) {
            return new ViewDialogListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_dialog_list_item is invalid. Received: " + tag);
        }
        // Cases 20 to 30 all check names beginning with sb_view_emoji. The comparison is exact, so
        // a tag for sb_view_emoji cannot satisfy case 23 even though its name is a prefix of
        // sb_view_emoji_reaction.
        case  20: {
          if ("layout/sb_view_emoji_0".equals(tag)) {
            return new ViewEmojiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/sb_view_emoji_component_0".equals(tag)) {
            return new ViewEmojiComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_component is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/sb_view_emoji_list_0".equals(tag)) {
            return new ViewEmojiListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/sb_view_emoji_reaction_0".equals(tag)) {
            return new ViewEmojiReactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/sb_view_emoji_reaction_component_0".equals(tag)) {
            return new ViewEmojiReactionComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_component is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/sb_view_emoji_reaction_count_0".equals(tag)) {
            return new ViewEmojiReactionCountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/sb_view_emoji_reaction_count_component_0".equals(tag)) {
            return new ViewEmojiReactionCountComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_count_component is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/sb_view_emoji_reaction_list_0".equals(tag)) {
            return new ViewEmojiReactionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_list is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/sb_view_emoji_reaction_user_0".equals(tag)) {
            return new ViewEmojiReactionUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/sb_view_emoji_reaction_user_component_0".equals(tag)) {
            return new ViewEmojiReactionUserComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_component is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/sb_view_emoji_reaction_user_list_0".equals(tag)) {
            return new ViewEmojiReactionUserListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_emoji_reaction_user_list is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/sb_view_member_list_item_0".equals(tag)) {
            return new ViewMemberListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_member_list_item is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/sb_view_member_preview_0".equals(tag)) {
            return new ViewMemberPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_member_preview is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/sb_view_message_input_0".equals(tag)) {
            return new ViewMessageInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_input is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/sb_view_message_preview_0".equals(tag)) {
            return new ViewMessagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_preview is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/sb_view_message_recycler_view_0".equals(tag)) {
            return new ViewMessageRecyclerViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_message_recycler_view is invalid. Received: " + tag);
        }
        // The case is chosen by layoutId alone, and the tag only confirms it. A view tagged
        // layout/sb_view_my_file_message_0 that arrives with the id of
        // sb_view_my_file_message_component lands in case 39 and throws, even though its tag is
        // valid for case 38.
        case  36: {
          if ("layout/sb_view_my_file_image_message_0".equals(tag)) {
            return new ViewMyFileImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_image_message is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/sb_view_my_file_image_message_component_0".equals(tag)) {
            return new ViewMyFileImageMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_image_message_component is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/sb_view_my_file_message_0".equals(tag)) {
            return new ViewMyFileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_message is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/sb_view_my_file_message_component_0".equals(tag)) {
            return new ViewMyFileMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_message_component is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/sb_view_my_file_video_message_0".equals(tag)) {
            return new ViewMyFileVideoMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_video_message is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/sb_view_my_file_video_message_component_0".equals(tag)) {
            return new ViewMyFileVideoMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_file_video_message_component is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/sb_view_my_message_status_0".equals(tag)) {
            return new ViewMyMessageStatusBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_message_status is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/sb_view_my_quoted_message_0".equals(tag)) {
            return new ViewMyQuotedMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_quoted_message is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/sb_view_my_user_message_0".equals(tag)) {
            return new ViewMyUserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_user_message is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/sb_view_my_user_message_component_0".equals(tag)) {
            return new ViewMyUserMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_my_user_message_component is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/sb_view_ogtag_0".equals(tag)) {
            return new ViewOgtagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_ogtag is invalid. Received: " + tag);
        }
        // Nothing checks the constructor in a case against its tag string. If two cases had their
        // constructors swapped, the tag check would still pass and a binding of the other layout's
        // class would be returned, so the literal, message and class in one case must name the
        // same layout.
        case  47: {
          if ("layout/sb_view_open_channel_admin_message_0".equals(tag)) {
            return new ViewOpenChannelAdminMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/sb_view_open_channel_admin_message_component_0".equals(tag)) {
            return new ViewOpenChannelAdminMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_admin_message_component is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/sb_view_open_channel_file_image_message_0".equals(tag)) {
            return new ViewOpenChannelFileImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/sb_view_open_channel_file_image_message_component_0".equals(tag)) {
            return new ViewOpenChannelFileImageMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_image_message_component is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/sb_view_open_channel_file_message_0".equals(tag)) {
            return new ViewOpenChannelFileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/sb_view_open_channel_file_message_component_0".equals(tag)) {
            return new ViewOpenChannelFileMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_message_component is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/sb_view_open_channel_file_video_message_0".equals(tag)) {
            return new ViewOpenChannelFileVideoMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/sb_view_open_channel_file_video_message_component_0".equals(tag)) {
            return new ViewOpenChannelFileVideoMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_file_video_message_component is invalid. Received: " + tag);
        }
        // Case 55 and case 46 differ only by the open_channel part of the layout name. They use
        // distinct tag strings and distinct binding classes, so each ogtag layout is bound only
        // through its own index.
        case  55: {
          if ("layout/sb_view_open_channel_ogtag_0".equals(tag)) {
            return new ViewOpenChannelOgtagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_ogtag is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/sb_view_open_channel_settings_0".equals(tag)) {
            return new ViewOpenChannelSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_settings is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/sb_view_open_channel_user_message_0".equals(tag)) {
            return new ViewOpenChannelUserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/sb_view_open_channel_user_message_component_0".equals(tag)) {
            return new ViewOpenChannelUserMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_open_channel_user_message_component is invalid. Received: " + tag);
        }
        // Cases 59 to 64 repeat the image, file and video pattern of cases 36 to 41 with the
        // other_ names. Their tag strings and classes are not shared with those earlier cases.
        case  59: {
          if ("layout/sb_view_other_file_image_message_0".equals(tag)) {
            return new ViewOtherFileImageMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_image_message is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/sb_view_other_file_image_message_component_0".equals(tag)) {
            return new ViewOtherFileImageMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_image_message_component is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/sb_view_other_file_message_0".equals(tag)) {
            return new ViewOtherFileMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_message is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/sb_view_other_file_message_component_0".equals(tag)) {
            return new ViewOtherFileMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_message_component is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/sb_view_other_file_video_message_0".equals(tag)) {
            return new ViewOtherFileVideoMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_video_message is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/sb_view_other_file_video_message_component_0".equals(tag)) {
            return new ViewOtherFileVideoMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_file_video_message_component is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/sb_view_other_quoted_message_0".equals(tag)) {
            return new ViewOtherQuotedMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_quoted_message is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/sb_view_other_user_message_0".equals(tag)) {
            return new ViewOtherUserMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_user_message is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/sb_view_other_user_message_component_0".equals(tag)) {
            return new ViewOtherUserMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_other_user_message_component is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/sb_view_search_bar_0".equals(tag)) {
            return new ViewSearchBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_search_bar is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/sb_view_search_result_preview_0".equals(tag)) {
            return new ViewSearchResultPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_search_result_preview is invalid. Received: " + tag);
        }
        // Each remaining case up to 78 follows the same compare, construct or throw pattern, with
        // the tag string always equal to layout/ plus the name in its message plus _0.
        case  70: {
          if ("layout/sb_view_select_channel_type_0".equals(tag)) {
            return new ViewSelectChannelTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_select_channel_type is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/sb_view_single_menu_item_0".equals(tag)) {
            return new ViewSingleMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_single_menu_item is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/sb_view_status_frame_0".equals(tag)) {
            return new ViewStatusFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_status_frame is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/sb_view_time_line_message_0".equals(tag)) {
            return new ViewTimeLineMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_time_line_message is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/sb_view_time_line_message_component_0".equals(tag)) {
            return new ViewTimeLineMessageComponentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_time_line_message_component is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/sb_view_toast_0".equals(tag)) {
            return new ViewToastBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_toast is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/sb_view_user_list_item_0".equals(tag)) {
            return new ViewUserListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_user_list_item is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/sb_view_user_preview_0".equals(tag)) {
            return new ViewUserPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_user_preview is invalid. Received: " + tag);
        }
        // Highest index in the table. A layout appended with index 79 needs its own case after
        // this one, or the switch would leave it without a match and the method would return null
        // for a known layout.
        case  78: {
          if ("layout/sb_view_user_profile_0".equals(tag)) {
            return new ViewUserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sb_view_user_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, so localizedLayoutId is 0. Known
    // layouts always return or throw inside the switch.
    return null;
  }

  /**
   * Takes a layout given as several root views and reads the tag of the first one only. An empty
   * array returns null before the table is read. For an id in layoutIds whose views[0] has a null
   * tag, it throws the same RuntimeException as getDataBinding. In every other case, including one
   * with a valid tag, it returns null, since no branch here constructs a binding.
   */
  @Override
  public final ViewDataBinding getDataBindingForViews(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first, so views[0] below is only read when at least one view exists.
    if(views.length == 0) {
      return null;
    }
    // Unlike getDataBinding, the index only decides whether the tag is checked, and no switch
    // follows.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on the views after the first are never read, so they may be null or anything else
      // without effect here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag, so a caller
    // cannot tell those two outcomes apart from the result.
    return null;
  }
}
