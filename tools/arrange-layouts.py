#!/usr/bin/env python3
"""One-off: arranges the views of every layout in src/main/res/layout so that none covers
another. gen-res.py wrote each layout's views flat under the root with no position; this rewrites
the current files in place, so hand edits stay, and a second run changes nothing.

- The root keeps its class, attributes and every id. Its views go, in order (toolbar, header,
  content, empty-state labels and loaders, lists, buttons), into one vertical LinearLayout inside
  the root; a view the code needs as a direct child of the root (KEEP) stays one, placed by the
  root's own rules. LinearLayout and scroll view roots hold the views themselves.
- Nesting the code expects: a toolbar in its app bar, a list in its SwipeRefreshLayout, a screen's
  content in its empty scroll view, a text in its HorizontalScrollView, an edit text in its input
  layout, stars in their row. A screen without a list, pager or fragment container scrolls.
- Sizes that show content: texts and buttons full width, images 48dp (banners 160dp high), the
  list of a screen takes the height that is left; rows keep wrap_content.
- A view that the code only ever shows starts gone. Buttons and empty-state labels that the code
  gives no text get one, and TEXTS/ATTRS set the hand-written texts and tags; new strings go to
  values/strings.xml.
Run from the project root: python3 tools/arrange-layouts.py
"""
import os
import re
import xml.etree.ElementTree as ET

SRC, RES = 'src/main/java', 'src/main/res'
NS = {'http://schemas.android.com/apk/res/android': 'android', 'http://schemas.android.com/apk/res-auto': 'app'}

# Views that stay direct children of the root: the code casts their layoutParams to the root's
# type, applies a ConstraintSet to the root or attaches a behaviour ('top': first, 'bottom': last,
# 'behind': a background under the rest, 'sheet': the routes bottom sheet).
KEEP = {
    'activity_review': {'sendBtn': 'bottom'},                # ReviewActivity
    'fragment_search': {'contentCL': 'bottom'},              # SearchFragment, keyboard margins
    'item_hfs_support': {'divider': 'top'},                  # Bank/HfsSupportChildViewHolder
    'item_base_ui_element': {'imageIV': 'top'},              # BaseUiBlockHolder
    'list_app_review_block': {'spaceFirstItem': 'top', 'spaceSecondItem': 'top'},  # ReviewViewHolder
    'view_block_16x9_new': {'photo_iv': 'top', 'text_container_ll': 'bottom',     # Block16x9View
                            'arrow_container_fl': 'bottom'},
    'fragment_present_slide': {'background': 'behind', 'image': 'top'},           # SlidesAdapter
    'dialog_choice': {'backgroundIV': 'behind'},             # PhonesDialogNew, PointsDialog
    'dialog_filter': {'backgroundIV': 'behind'},             # FilterBottomSheet
    'fragment_routes': {'bottom': 'sheet'},                  # RoutesBottomBehavior.from(bottom)
}
ROWS = {'fragment_home_header'}  # a RecyclerView row (HomeAdapter) despite its name: wrap_content high
# Nesting the code needs that the names don't tell: layout -> {container: [views] or a pattern}.
NEST = {
    'fragment_home_header': {'catalogBenefit%sCL' % n: '(?!catalog).*%s.*' % n
                             for n in ('First', 'Second', 'Third', 'Fourth')},
    'item_for_news_list': {'rootCL': ['space']},             # NewsTypeViewHolder: space in a CL
    'item_my_meet_up': {'rootCL': ['space']},                # MyMeetUpTypeViewHolder
    'item_meetup_for_club_card': {'rootCL': ['space']},      # MeetUpTypeViewHolder
    'fragment_meetup_filter': {'calendarPickerLL': ['calendarPickerView']},  # FilterMeetUpDialog
    'view_block_16x9_new': {'text_container_ll': ['text_tv'], 'arrow_container_fl': ['arrow_iv']},
    'list_app_review_block': {'root%sItemCV' % n: '(?!root|space).*%sItem.*' % n for n in ('First', 'Second')},
    'dialog_feedback': {'feedbackCL': ['feedBackTitleTV', 'feedbackSubtitleTV', 'pointFeedBackTextHintTV',
                                       'feedbackTextET', 'limitTV', 'feedBackContactHintTV', 'feedbackContactET',
                                       'feedbackSendTV', 'feedbackActionBTN']},  # FeedbackDialog: CL params
}
# Views that come first, in this order, where the generated order reads badly.
ORDER = {
    'fragment_home_header': ['redLabelCL', 'redLabelIV', 'redLabelTV', 'shimmerLayoutHelloTitleSL',
                             'helloTitleShimmerIV', 'helloTitleTV', 'exitIV', 'loginMegaFriendsIV', 'loginTitleTV',
                             'loginSubTitleTV', 'loginBTN', 'horizontalMyQRIV', 'horizontalMyQRTV', 'myQRIV', 'myQRTV', 'myBonusIV', 'myBonusTV',
                             'myParkingIV', 'myParkingTV', 'myMeetupsIV', 'myMeetupsTV', 'contentRV', 'block2to3VP',
                             'fakeVP', 'tabLayoutIndicator', 'circleIndicator', 'catalogBTN'],
    'fragment_search': ['toolbar', 'searchEditText', 'cancelIV', 'cancelTV'],
}
# Containers that take the height that is left, as fragment containers do: (layout, id).
FILL = {('fragment_map_webview', 'frame')}  # WebViewMapFragment adds the map's web view to it
current, screen = None, False  # the layout being arranged, and whether it is a screen
# Views side by side in a row, each taking an equal share of the width.
SIDE_BY_SIDE = {'list_app_review_block': [['rootFirstItemCV', 'rootSecondItemCV'], ['reviewNoBN', 'reviewYesBN']]}
# Views left out of a screen's content scroll view (shown instead of it, or above it).
NOT_IN_SCROLL = {
    'fragment_search': {'searchEditText', 'cancelIV', 'cancelTV', 'resultsList', 'emptyLabel', 'progressLAV'},
}
# Hand-written texts and attributes: (layout, id) -> value; LINES: a text view (no id) under a view.
SLIDES = {'news_and_discounts_feed': 'feed', 'shops_catalog': 'catalog', 'megafreinds': 'loyalty',
          'megafriends_points': 'points', 'always_on_call': 'support'}
TEXTS = {('item_tutorial_home_' + k, 'title_tv'): '@string/tutorial_%s_title' % v for k, v in SLIDES.items()}
TEXTS.update({('fragment_hfs_tutorial_%d' % n, i): '@string/hfs_tutorial_%d_%s' % (n, s) for n in range(1, 5)
              for i, s in (('labelTV', 'title'), ('subLabelTV', 'text'))})
TEXTS.update({
    ('fragment_hfs_tutorial_2', 'subLabel2TV'): '@string/hfs_tutorial_2_text2',
    ('activity_tutorial_new', 'nextBtn'): '@string/action_next',  # set by the code from the second page
    ('fragment_search', 'emptyLabel'): '@string/search_empty_label',
    ('activity_license', 'license_title'): '@string/license_title',
})
LINES = {'item_tutorial_home_' + k: ('title_tv', '@string/tutorial_%s_text' % v) for k, v in SLIDES.items()}
LINES['activity_license'] = ('license_title', '@string/license_text')
ATTRS = {('fragment_my_past_meetup', 'aboutStar%dIV' % (i + 1)): {'android:tag': str(i)} for i in range(5)}
ATTRS.update({k: {'android:textStyle': 'bold', 'android:textSize': '20sp'}
              for k, v in TEXTS.items() if v.endswith('_title')})
STRINGS = {  # string name -> text, added to strings.xml when missing
    'tutorial_feed_title': 'News and offers',
    'tutorial_feed_text': 'News, events and discounts of the mall in one feed on the main screen.',
    'tutorial_catalog_title': 'Shops catalogue',
    'tutorial_catalog_text': 'Find any shop, café or service in the mall and see where it is on the map.',
    'tutorial_loyalty_title': 'Loyalty club',
    'tutorial_loyalty_text': 'Join the loyalty club of the mall and get more from every visit.',
    'tutorial_points_title': 'Points for purchases',
    'tutorial_points_text': 'Add your receipts to earn points and spend them on coupons from the catalogue.',
    'tutorial_support_title': 'Always in touch',
    'tutorial_support_text': 'Write to the support of the mall in the chat or call the help desk at any time.',
    'hfs_tutorial_1_title': 'Shop with free hands',
    'hfs_tutorial_1_text': 'Leave your purchases at the shops and collect them all at once.',
    'hfs_tutorial_2_title': 'Add your purchases',
    'hfs_tutorial_2_text': 'Scan the code that the shop gives you with each purchase.',
    'hfs_tutorial_2_text2': 'No camera at hand? Type the code in.',
    'hfs_tutorial_3_title': 'Choose where to collect them',
    'hfs_tutorial_3_text': 'At a drop point, at your car in the parking or at the exit.',
    'hfs_tutorial_4_title': 'Or have them delivered',
    'hfs_tutorial_4_text': 'A courier brings your purchases to your home.',
    'search_empty_label': 'Nothing was found. Try another word.',
    'label_button_order': 'Order', 'label_empty_btn': 'All clubs', 'label_feedback_action_btn': 'Send feedback',
    'label_further_bt': 'Next', 'label_hfs_home_delivery_promo_exit_btn': 'Close', 'label_map_minus_iv': '−',
    'label_map_plus_iv': '+', 'label_minus_button': '−', 'label_plus_button': '+',
    'license_title': 'Licence',
    'license_text': 'This app is given to the visitors of the mall free of charge, for their own use on their own '
                    'devices.\\n\\nYou may not copy, change, sell or hand on the app or its parts. The texts, pictures '
                    'and marks shown in the app belong to their owners.\\n\\nThe app comes as it is, without any '
                    'warranty. Its makers are not liable for any loss that its use may cause.',
}

TOOLBARS = {'Toolbar', 'AppBarLayout', 'CollapsingToolbarLayout'}
LISTS = {'RecyclerView', 'ListView', 'PagedRecyclerView', 'DiscreteScrollView', 'WebView'}
PAGERS = {'ViewPager', 'ViewPager2', 'HackyViewPager', 'ParallaxViewPager', 'PhotoView', 'CropImageView',
          'DecoratedBarcodeView', 'BarcodeView', 'CoordinatorLayout'}
SCROLLS = {'ScrollView', 'NestedScrollView', 'StickyScrollView'}
REFRESH = {'SwipeRefreshLayout', 'MegaSwipeRefreshLayout'}
BUTTONS = {'Button', 'AppCompatButton', 'MaterialButton'}
TEXTUAL = {'TextView', 'AppCompatTextView', 'EditText', 'AppCompatEditText', 'TextInputEditText', 'MegaEditText',
           'CheckBox', 'AppCompatCheckBox', 'RadioButton', 'SwitchCompat', 'TextSwitcher'}
IMAGES = {'ImageView', 'AppCompatImageView', 'TopCropImageView', 'GifImageView', 'LottieAnimationView'}
LINEAR = {'LinearLayout', 'RadioGroup'}
RELATIVE = {'RelativeLayout', 'SoftKeyboardRelativeLayout', 'Block16x9View'}
INPUTS = {'AnimatedTextInputLayout', 'TextInputLayout'}
BANNER = re.compile(r'banner|picture|photo|image|cover|poster', re.I)
LINE = re.compile(r'divider|line|separator|shadow', re.I)
BUTTONISH = re.compile(r'(Btn|BTN|Button|BT|BN|_btn|_button|_bt|_bn)$')
EMPTY = re.compile(r'nothing|empty|no_?data|not_?found', re.I)
SCREEN = ('activity_', 'fragment_', 'dialog_', 'bottom_dialog_')
W, H = 'android:layout_width', 'android:layout_height'


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def camel(s):
    return re.sub(r'_(\w)', lambda m: m.group(1).upper(), s)


code = {}
for d, _, names in os.walk(SRC):
    for n in names:
        if n.endswith(('.kt', '.java')) and '/databinding' not in d:
            code[os.path.join(d, n)] = read(os.path.join(d, n))
class_file = {m.group(1): p for p, t in code.items()
              for m in re.finditer(r'^(?:\w+ )*(?:class|object) (\w+)', t, re.M)}
shows = {}  # layout -> the files that name it (R.layout, its binding class, its synthetic views)
for p, t in code.items():
    for m in re.finditer(r'R\.layout\.(\w+)|synthetic\.main\.(\w+)|\b([A-Z]\w+)Binding\b', t):
        lay = m.group(1) or m.group(2) or re.sub(r'(?<!^)([A-Z])', r'_\1', m.group(3)).lower()
        shows.setdefault(lay, set()).add(p)
tokens = {p: set(re.findall(r'\w+', t)) for p, t in code.items()}
layout_ids, id_count = {}, {}  # filled in by the main part
CONTAINERS = set(re.findall(r'\.(?:replace|add)\(\s*(?:\w+\.)*R\.id\.(\w+)', ''.join(code.values())))
includes = {}  # layout -> layouts that include it


def superclass(t):
    """The project file of the superclass of the file's first class (Java extends, Kotlin ':')."""
    m = re.search(r'\bclass \w+', t)
    if not m:
        return None
    i, depth = m.end(), 0
    while i < len(t) and (depth or t[i] in ' <(\n' or t[i] == '@'):
        depth += {'<': 1, '(': 1, '>': -1, ')': -1}.get(t[i], 0)
        i += 1
    m = re.match(r'\s*(?::|extends)\s*([A-Z]\w*)', t[i:])
    return m and class_file.get(m.group(1))


def users(lay, seen=()):
    """The code files that show the layout, with their superclasses and the users of includers."""
    out = set(shows.get(lay, ()))
    own = {i for i in layout_ids.get(lay, ()) if id_count[i] == 1 and not (i.isalpha() and i.islower())}
    out.update(p for p, words in tokens.items() if words & own)  # files that name an id only it has
    for p in list(out):  # and the classes they make, such as an adapter's view holders
        out.update(class_file[c] for c in re.findall(r'\b([A-Z]\w+)\(', code[p]) if c in class_file)
    for inc in includes.get(lay, ()):
        if inc not in seen:
            out |= users(inc, seen + (lay,))
    todo = list(out)
    while todo:
        p = superclass(code[todo.pop()])
        if p and p not in out:
            out.add(p)
            todo.append(p)
    return out


def names_of(vid, files):
    """Names the code reaches the view by: the id, its camelCase binding field, ButterKnife fields
    and local variables assigned from findViewById."""
    names = {vid, camel(vid)}
    for p in files:
        names.update(re.findall(r'@BindView\((?:\w+\.)*R\.id\.%s\)\s*(?:lateinit var |@\w+ )*(?:[\w.<>]+\s+)?(\w+)'
                                % vid, code[p]))
        names.update(re.findall(r'(\w+)\s*(?::\s*[\w.<>?]+)?\s*=\s*[^;\n=]*?findViewById[^;\n]*?R\.id\.%s\b'
                                % vid, code[p]))
    return names


def named(n):
    """A use of the name: a plain word (title, text) only unqualified, a name like emptyTV also as x.emptyTV."""
    return r'(?<!%s)\b%s\b' % ('[\w.]' if n.isalpha() and n.islower() else '\w', re.escape(n))


SHOW = re.compile(r'\s*(?:show|visible)\(\)|\s*(?:visibility\s*=|setVisibility\()\s*(?:\w+\.)?VISIBLE\b'
                  r'|\s*isVisible\s*=\s*true|\s*is(?:Gone|Invisible)\s*=\s*false')
VIS = re.compile(r'visibility|setVisibility|isVisible|isGone|isInvisible|\b(?:gone|hide|invisible|show|visible)\(\)')


def block(t, i):
    """The text of the {...} block that opens at t[i]."""
    depth = 0
    for j in range(i, len(t)):
        depth += {'{': 1, '}': -1}.get(t[j], 0)
        if depth == 0:
            return t[i:j + 1]
    return t[i:]


def visibility(vid, files):
    """'show' when the code only ever shows the view, 'none' when it never touches it, else 'mixed'."""
    shows = other = 0
    names = names_of(vid, files)
    for p in files:
        t = code[p]
        for n in names:
            for m in re.finditer(r'%s|R\.id\.%s\)' % (named(n), vid), t):
                after, before = t[m.end():m.end() + 120], t[max(0, m.start() - 40):m.start()]
                op = re.match(r'\s*[?!]*\s*\.\s*([^\n;]*)', after)
                if re.search(r'\b(?:show|visible)\(\s*$', before):
                    shows += 1
                elif re.search(r'\b(?:gone|hide|invisible|with|listOf|arrayListOf|arrayOf)\(\s*$'
                               r'|\w*(?:isib|Gone)\w*\([^()]*$', before):
                    other += 1
                elif op and re.match(r'(?:apply|also|let|run)\s*\{', op.group(1)):
                    body = block(after, after.index('{', op.start(1)))
                    if VIS.search(SHOW.sub('', body)):
                        other += 1
                    elif SHOW.search(body):
                        shows += 1
                elif op and SHOW.match(op.group(1)):
                    shows += 1
                elif op and VIS.match(op.group(1).lstrip()):
                    other += 1
    return 'mixed' if other else 'show' if shows else 'none'


def sets_text(vid, files):
    setter = r'[?!]*\s*\.\s*(?:text\b|setText\b|setHtml|append|setTextOrGone|textOrGone|apply|run|let|also)'
    names = names_of(vid, files)
    for p in files:
        for n in names:
            if re.search(r'%s%s|R\.id\.%s\)%s|[(,]\s*%s\s*[,)]|with\(\s*%s\b'
                         % (named(n), setter, vid, setter, re.escape(n), re.escape(n)), code[p]):
                return True
    return False


def words(vid):
    w = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', vid).replace('_', ' ').lower().split()
    while len(w) > 1 and w[-1] in ('tv', 'bn', 'btn', 'bt', 'button', 'label', 'acbtn', 'text', 'ib'):
        w.pop()
    s = ' '.join(w)
    return s[:1].upper() + s[1:]


# ---- the tree ---------------------------------------------------------------------------------
def qname(k):
    if k.startswith('{'):
        uri, name = k[1:].split('}')
        return NS[uri] + ':' + name
    return k


def load(path):
    root = ET.parse(path).getroot()
    for e in root.iter():
        e.attrib = {qname(k): v for k, v in e.attrib.items()}
    return root


def short(e):
    return e.tag.split('.')[-1]


def vid(e):
    return (e.get('android:id') or '').split('/')[-1]


def el(tag, **attrs):
    e = ET.Element(tag)
    for k, v in attrs.items():
        e.set(k.replace('__', ':'), v)
    return e


def write(path, root):
    """Writes the layout in gen-res.py's style: the id on the tag's line, one attribute a line, the
    child's size on its last line."""
    out = ['<?xml version="1.0" encoding="utf-8"?>']

    def emit(e, ind):
        def attr(k):
            return '%s="%s"' % (k, e.get(k).replace('&', '&amp;').replace('"', '&quot;').replace('<', '&lt;'))
        keys = sorted((k for k in e.attrib if k not in (W, H)),  # id, layout_*, other attributes
                      key=lambda k: 0 if k == 'android:id' else 1 if ':layout_' in k else 2)
        kids = list(e)
        if ind == '':
            lines = ['<%s xmlns:android="http://schemas.android.com/apk/res/android"' % e.tag,
                     '    xmlns:app="http://schemas.android.com/apk/res-auto"']
            if 'android:id' in keys:
                lines[1] += ' ' + attr(keys.pop(0))
            orient = ' ' + attr('android:orientation') if 'android:orientation' in keys else ''
            lines += ['    ' + attr(k) for k in keys if k != 'android:orientation']
            lines += ['    ' + attr(k) for k in (W, H) if e.get(k)]
            lines[-1] += orient
        else:
            head = ' ' + attr(keys.pop(0)) if keys and keys[0] == 'android:id' else ''
            size = ' '.join(attr(k) for k in (W, H) if e.get(k))
            lines = ['%s<%s%s' % (ind, e.tag, head)]
            lines += ['%s    %s' % (ind, a) for a in [attr(k) for k in keys] + [size] if a]
        lines[-1] += '>' if kids or ind == '' else ' />'
        out.extend(lines)
        for k in kids:
            emit(k, ind + '    ')
        if kids or ind == '':
            out.append('%s</%s>' % (ind, e.tag))
    emit(root, '')
    text = '\n'.join(out) + '\n'
    if text != read(path):
        with open(path, 'w') as f:
            f.write(text)


# ---- arranging ----------------------------------------------------------------------------------
def is_fill(e):
    t = short(e)
    return t in LISTS | PAGERS | REFRESH | SCROLLS or vid(e) in CONTAINERS or (current, vid(e)) in FILL


def icon(e):
    """A small image without a size of its own (or the 48dp given here): it goes in a row of icons."""
    i = vid(e)
    return short(e) in IMAGES and not LINE.search(i) and not big(i) and \
        (e.get(W), e.get(H)) in (('wrap_content', 'wrap_content'), ('48dp', '48dp'))


def big(i):
    """A banner of a screen; in a row a picture is an icon, so that lists show several rows."""
    return screen and BANNER.search(i) and not re.search('icon|logo|arrow|background|bg|collaps', i, re.I)


def row(icons):
    r = el('LinearLayout', android__orientation='horizontal', android__layout_width='match_parent',
           android__layout_height='wrap_content')
    for k in icons:
        strip_position(k)
        k.set(W, '48dp')
        k.set(H, '48dp')
        r.append(k)
    return r


def rank(e):
    t, i = short(e), vid(e)
    if t == 'LinearLayout' and not i and e.get('android:orientation') == 'horizontal':
        return rank(e[0]) if len(e) else 2  # a row made here goes by its first view
    if icon(e):
        return 1.5
    if t in TOOLBARS or re.search(r'status_?background', i, re.I):
        return 0
    if t in BUTTONS or BUTTONISH.search(i) or t.startswith('BottomNavigation'):
        return 6
    if t.endswith('PageIndicator'):
        return 5
    if is_fill(e):
        return 4
    if EMPTY.search(i) or re.search(r'progress|loading|LAV$', i) or t in ('TabLayout', 'ProgressBar'):
        return 3
    if re.search(r'title|header|logo', i, re.I) or t in IMAGES and BANNER.search(i):
        return 1
    return 2


def strip_position(e):
    for k in list(e.attrib):
        if re.match(r'app:layout_constraint|android:layout_(below|above|align|weight|gravity|center)', k):
            del e.attrib[k]


def nest(lay, kids, pool):
    """Moves views into the containers the code expects them in; kids is the flow, changed in place,
    pool all the views at its level."""
    by = {vid(k): k for k in pool if vid(k)}

    def move(child, parent):
        kids.remove(child)
        strip_position(child)
        parent.append(child)

    for parent, ids in NEST.get(lay, {}).items():
        if isinstance(ids, str):  # a pattern: the views in the flow's order
            moved = [k for k in kids if re.fullmatch(ids, vid(k))]
        else:
            moved = [by[i] for i in ids if i in by and by[i] in kids]
        if not moved or parent not in by:
            continue
        box = by[parent]
        if len(moved) > 1 and short(box) not in LINEAR | {'ConstraintLayout'}:  # a card: a column in it
            box = el('LinearLayout', android__orientation='vertical', android__layout_width='match_parent',
                     android__layout_height='wrap_content')
            by[parent].append(box)
        for k in moved:
            move(k, box)
            size(k, False, False)
        if short(box) == 'ConstraintLayout':  # chained top to bottom, full width
            for n, k in enumerate(box):
                k.set('app:layout_constraintTop_toBottomOf' if n else 'app:layout_constraintTop_toTopOf',
                      '@id/' + vid(box[n - 1]) if n else 'parent')
    for ids in SIDE_BY_SIDE.get(lay, []):
        views = [by[i] for i in ids if i in by and by[i] in kids]
        if views:
            r = el('LinearLayout', android__orientation='horizontal', android__layout_width='match_parent',
                   android__layout_height='wrap_content')
            kids.insert(kids.index(views[0]), r)
            for k in views:
                move(k, r)
                size(k, False, False)
                k.set(W, '0dp')
                k.set('android:layout_weight', '1')
    empty = [k for k in kids if not len(k)]
    for c in empty:  # name pairs: eventNameHSV <- eventNameTV, dateATIL <- dateET, stars rows
        t, i = short(c), vid(c)
        stem = re.sub(r'(_?hsv|HSV|SV|ATIL|TIL|TextLayout|Layout|_il)$', '', i)
        if t == 'HorizontalScrollView' or t in INPUTS or \
                t in SCROLLS and stem != i and not re.search('root|content|screen|parent', i, re.I):
            for k in kids:
                rest = vid(k)[len(stem):].lower() if vid(k).startswith(stem) and k is not c else None
                if rest in ('', 'tv', '_tv', 'et', '_et', 'edittext', 'text') and short(k) in TEXTUAL:
                    move(k, c)
                    break
        elif t in LINEAR and re.search('stars|star_container', i, re.I):
            pre = re.split('stars|star_container', i, flags=re.I)[0].lower()
            for k in [k for k in kids if re.fullmatch(pre + r'_?star_?\d(iv)?', vid(k).lower())] or \
                    [k for k in kids if re.fullmatch(r'star_?\d(iv)?', vid(k).lower())]:
                move(k, c)
                k.set(W, '40dp')
                k.set(H, '40dp')
            c.set('android:orientation', 'horizontal')
    bars = [k for k in kids if short(k) == 'Toolbar']
    for k in [k for k in kids if short(k) in TEXTUAL and vid(k).lower().startswith('toolbar')]:
        match = [b for b in bars if vid(k).lower().replace('_', '').startswith(vid(b).lower().replace('_', ''))]
        if match:
            move(k, max(match, key=lambda b: len(vid(b))))
    apps = [k for k in kids if short(k) == 'AppBarLayout' and not len(k)]
    if apps:
        ctl = [k for k in kids if short(k) == 'CollapsingToolbarLayout']
        for k in ctl:
            move(k, apps[0])
        for n, k in enumerate(bars):  # one toolbar in the collapsing layout (a FrameLayout), others below
            move(k, ctl[0] if ctl and not n else apps[0])
        tabs = [a for a in apps if 'tab' in vid(a).lower()]
        for k in [k for k in kids if short(k) == 'TabLayout'][:len(tabs)]:
            move(k, tabs[0])


def scroll(lay, kids, make):
    """Puts a screen's content into its empty scroll view, or into a new one when the screen has no
    list; then a list (or that scroll view) into the empty SwipeRefreshLayout."""
    holders = [k for k in kids if short(k) in SCROLLS and not len(k)]
    fills = [k for k in kids if is_fill(k) and (short(k) not in REFRESH or len(k))]
    sv = holders[0] if holders else None
    if make and not sv and not fills:
        sv = el('ScrollView', android__fillViewport='true', android__layout_width='match_parent',
                android__layout_height='match_parent')
        kids.insert(next((n for n, k in enumerate(kids) if rank(k) > 0), len(kids)), sv)
    if sv is not None:
        content = [k for k in kids if k is not sv and rank(k) > 0 and short(k) not in REFRESH
                   and vid(k) not in NOT_IN_SCROLL.get(lay, ()) and vid(k) not in KEEP.get(lay, {})]
        inner = el('LinearLayout', android__orientation='vertical', android__layout_width='match_parent',
                   android__layout_height='wrap_content')
        for k in content:
            kids.remove(k)
            strip_position(k)
            inner.append(k)
        if content:
            sv.append(inner)
            sv.set('android:fillViewport', 'true')
    for srl in [k for k in kids if short(k) in REFRESH and not len(k)]:
        inner = [k for k in kids if short(k) in LISTS] or [k for k in kids if short(k) in SCROLLS]
        if inner:
            kids.remove(inner[0])
            strip_position(inner[0])
            srl.append(inner[0])
            inner[0].set(W, 'match_parent')
            inner[0].set(H, 'match_parent')


def size(e, fill_ok, in_scroll):
    """Sizes of a view in a vertical LinearLayout."""
    t, i = short(e), vid(e)
    wrap = e.get(W) == 'wrap_content' and e.get(H) == 'wrap_content'
    e.attrib.pop('android:layout_weight', None)
    if t == 'View' or t in IMAGES and LINE.search(i):  # lines and dividers
        if wrap:
            e.set(W, 'match_parent')
            e.set(H, '1dp')
        return
    if t in IMAGES or t == 'ImageButton':
        if wrap and t in IMAGES:
            e.set(W, 'match_parent' if big(i) else '48dp')
            e.set(H, '160dp' if big(i) else '48dp')
        return
    if t in ('Space', 'ProgressBar', 'Group', 'Guideline', 'Barrier') or t.endswith('PageIndicator'):
        return
    e.set(W, 'match_parent')
    if t in TEXTUAL and BUTTONISH.search(i):
        e.set('android:minHeight', '48dp')
        e.set('android:gravity', 'center')
    if is_fill(e):
        if fill_ok:
            e.set(H, '0dp')
            e.set('android:layout_weight', '1')
        elif short(e) in PAGERS:
            e.set(H, '240dp')
        else:
            e.set(H, 'wrap_content')


def flow_parent(root, keep):
    """The container whose children are the layout's flow: the root, or down through the single
    id-less LinearLayout (inside a scroll view) that an earlier run or a hand edit put there."""
    p, scrolled = root, short(root) in SCROLLS
    while True:
        kids = [k for k in p if vid(k) not in keep]
        if len(kids) == 1 and short(kids[0]) in LINEAR and not vid(kids[0]) and \
                kids[0].get('android:orientation') != 'horizontal':
            p = kids[0]
        elif len(kids) == 1 and short(kids[0]) in SCROLLS and len(kids[0]) == 1 and short(kids[0][0]) in LINEAR \
                and not vid(kids[0][0]):
            p, scrolled = kids[0][0], True
        else:
            return p, scrolled


def place_kept(root, keep, wrapper, screen):
    """Places the KEEP views round the wrapper by the root's own rules: 'top' views above it,
    'bottom' ones at the root's bottom below it, 'behind' under it, 'sheet' as a bottom sheet."""
    t = short(root)
    kept = sorted((e for e in root if vid(e) in keep), key=lambda e: list(keep).index(vid(e)))
    for e in kept:
        strip_position(e)
        if keep[vid(e)] in ('top', 'bottom'):
            size(e, False, False)
        if keep[vid(e)] == 'sheet':
            e.set('app:layout_behavior', 'ru.privitro.mega.ui.routes.RoutesBottomBehavior')
        if keep[vid(e)] == 'behind':  # the code pins its bottom (ConstraintSet) or its ratio
            e.set(W, 'match_parent')
            e.set(H, '0dp' if t == 'ConstraintLayout' else 'match_parent')
            if t == 'ConstraintLayout':
                e.set('app:layout_constraintTop_toTopOf', 'parent')
    tops = [e for e in kept if keep[vid(e)] == 'top']
    bottoms = [e for e in kept if keep[vid(e)] == 'bottom']
    if t == 'ConstraintLayout':
        for n, e in enumerate(tops + [wrapper]):
            e.set('app:layout_constraintTop_toBottomOf' if n else 'app:layout_constraintTop_toTopOf',
                  '@id/' + vid(tops[n - 1]) if n else 'parent')
        for n, e in enumerate([wrapper] + bottoms):
            last = n == len(bottoms)
            e.set('app:layout_constraintBottom_toBottomOf' if last else 'app:layout_constraintBottom_toTopOf',
                  'parent' if last else '@id/' + vid(bottoms[n]))
        if screen or bottoms:
            wrapper.set(H, '0dp')
    elif t in RELATIVE:
        for n, e in enumerate((tops + [wrapper])[1:]):
            e.set('android:layout_below', '@id/' + vid(tops[n]))
        for n, e in enumerate([wrapper] + bottoms):
            if n == len(bottoms):
                e.set('android:layout_alignParentBottom', 'true')
            else:
                e.set('android:layout_above', '@id/' + vid(bottoms[n]))
    else:  # a FrameLayout: the wrapper keeps clear of one top and one bottom view by its margins
        for e, side in [(e, 'top') for e in tops] + [(e, 'bottom') for e in bottoms]:
            e.set('android:layout_gravity', side)
            wrapper.set('android:layout_margin' + side.capitalize(), e.get(H))


def attributes(lay, root, files):
    """Gone for views the code only shows; texts for buttons and empty-state labels; TEXTS, ATTRS."""
    for e in root.iter():
        i, t = vid(e), short(e)
        if not i or e.tag == 'include':
            continue
        if e is not root and 'android:visibility' not in e.attrib and visibility(i, files) == 'show':
            e.set('android:visibility', 'gone')
        button = t in BUTTONS or t in TEXTUAL and BUTTONISH.search(i)
        if 'android:text' not in e.attrib and not t.endswith('EditText') and (  # a button shows a word
                button or t in TEXTUAL and EMPTY.search(i) and not sets_text(i, files)):  # till the code sets one
            if not button:
                e.set('android:text', '@string/nothing_to_show')
            else:
                name = 'label_' + re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', i).lower()
                STRINGS.setdefault(name, words(i))
                e.set('android:text', '@string/' + name)
        if (lay, i) in TEXTS:
            e.set('android:text', TEXTS[(lay, i)])
        for k, v in ATTRS.get((lay, i), {}).items():
            e.set(k, v)


def add_lines(lay, root):
    """Puts LINES' text view (made here, or found again) right under its view."""
    if lay not in LINES:
        return
    after, text = LINES[lay]
    parents = {k: p for p in root.iter() for k in p}
    line = next((e for e in root.iter() if e.get('android:text') == text and not vid(e)), None)
    if line is not None:
        parents[line].remove(line)
    else:
        line = el('TextView', android__text=text, android__layout_width='match_parent',
                  android__layout_height='wrap_content')
    for k, p in parents.items():
        if vid(k) == after:
            p.insert(list(p).index(k) + 1, line)


def arrange(lay, root):
    global current, screen
    current = lay
    keep = KEEP.get(lay, {})
    screen = lay.startswith(SCREEN) and lay not in ROWS
    if lay in ROWS:
        root.set(H, 'wrap_content')
    if root.tag == 'merge' or not len(root):
        return
    p, scrolled = flow_parent(root, keep)
    kids = [k for k in p if vid(k) not in keep]
    first = ORDER.get(lay, [])
    lead = lambda k: vid(k) or len(k) and vid(k[0])  # a row of icons goes by its first icon
    kids.sort(key=lambda k: (first.index(lead(k)) if lead(k) in first else len(first), rank(k)))
    nest(lay, kids, list(p))
    runs = []  # two or more icons side by side make a row
    for k in kids:
        if icon(k) and runs and isinstance(runs[-1], list):
            runs[-1].append(k)
        else:
            runs.append([k] if icon(k) else k)
    kids[:] = [row(r) if isinstance(r, list) and len(r) > 1 else r[0] if isinstance(r, list) else r for r in runs]
    linear = short(p) in LINEAR and p.get('android:orientation', 'vertical') == 'vertical'
    if len(kids) > 1:
        scroll(lay, kids, screen and not scrolled)
    wrapper = next((k for k in root if vid(k) not in keep), None) if p is not root else None
    if p is root and not linear and (len(kids) > 1 or keep):  # one child alone needs nothing
        wrapper = el('LinearLayout', android__orientation='vertical', android__layout_width='match_parent',
                     android__layout_height='match_parent' if screen else 'wrap_content')
        for k in kids:
            strip_position(k)
            wrapper.append(k)
        kids = [wrapper]
    kept = [k for k in p if vid(k) in keep]
    for k in list(p):
        p.remove(k)
    behind = [k for k in kept if keep[vid(k)] == 'behind']
    # children draw in order: a background first, the kept views after the wrapper
    p.extend(behind + kids + [k for k in kept if k not in behind])
    if keep:
        place_kept(root, keep, wrapper, screen)
    if p is root and not linear and wrapper is None:
        for k in kids:
            strip_position(k)
            if is_fill(k):
                k.set(W, 'match_parent')
                k.set(H, 'match_parent' if screen else 'wrap_content')
    fill_ok = screen and not scrolled
    box = wrapper if p is root and wrapper is not None else p
    if short(box) in LINEAR and box.get('android:orientation', 'vertical') == 'vertical':
        for k in box:
            size(k, fill_ok and root.get(H) != 'wrap_content', scrolled)
    for sv in box.iter():
        if short(sv) in SCROLLS and len(sv) == 1 and short(sv[0]) in LINEAR and sv[0] is not box:
            for k in sv[0]:
                size(k, False, True)
    for k in [k for k in box.iter() if short(k) in REFRESH | INPUTS | {'AppBarLayout', 'CollapsingToolbarLayout'}]:
        for c in k:
            c.set(W, 'match_parent')
    for k in root.iter():  # a toolbar as high as an action bar (a CollapsingToolbarLayout adds a
        if short(k) == 'Toolbar' and k.get(H) == 'wrap_content':  # match_parent view to it)
            k.set(H, '?attr/actionBarSize')


if __name__ == '__main__':
    lays = sorted(f[:-4] for f in os.listdir(os.path.join(RES, 'layout')) if f.endswith('.xml'))
    trees = {l: load(os.path.join(RES, 'layout', l + '.xml')) for l in lays}
    for l, r in trees.items():
        layout_ids[l] = {vid(e) for e in r.iter() if vid(e)}
        for i in layout_ids[l]:
            id_count[i] = id_count.get(i, 0) + 1
        for inc in r.iter('include'):
            includes.setdefault(inc.get('layout', '').split('/')[-1], []).append(l)
    for l, r in trees.items():
        arrange(l, r)
        add_lines(l, r)
        attributes(l, r, users(l))
        write(os.path.join(RES, 'layout', l + '.xml'), r)
    path = os.path.join(RES, 'values', 'strings.xml')
    text = read(path)
    known = ''.join(read(os.path.join(RES, 'values', f)) for f in os.listdir(os.path.join(RES, 'values')))
    new = ''.join('    <string name="%s">%s</string>\n' % (k, v) for k, v in sorted(STRINGS.items())
                  if '<string name="%s"' % k not in known)
    if new:
        with open(path, 'w') as f:
            f.write(text.replace('</resources>', new + '</resources>'))
