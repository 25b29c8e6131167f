#!/usr/bin/env python3
"""Writes the generated part of src/main/res from the code: layout/*.xml, drawable/* (except the
five menu_icon_* with pinned ids), values/ids.xml, strings.xml, strings_labels.xml, plurals.xml.
The other values, anim, menu, raw, font and xml files are written by hand.

Input: the static scan of src/main/java (run `python3 scan.py src/main/java OUT` of the project
notes first; OUT is the first argument here). Each layout gets the root class and the views with
ids that its binding class, synthetic imports, findViewById and ButterKnife use, flat under the
root (nesting is not known from the code), plus <include>s the binding binds. Run from the project
root: python3 tools/gen-res.py /tmp/scan-res
"""
import collections
import os
import re
import sys

SCAN = sys.argv[1] if len(sys.argv) > 1 else '/tmp/scan-res'
SRC = 'src/main/java'
RES = 'src/main/res'
A = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'


def read(p):
    with open(p, encoding='utf-8', errors='replace') as f:
        return f.read()


def rows(name):
    lines = read(os.path.join(SCAN, name)).splitlines()
    head = lines[0].split('\t')
    return [dict(zip(head, l.split('\t'))) for l in lines[1:]]


# ---- source files -------------------------------------------------------------------------------
files = {}
for dp, _, fn in os.walk(SRC):
    for f in fn:
        if f.endswith(('.kt', '.java')):
            files[os.path.relpath(os.path.join(dp, f), SRC)] = read(os.path.join(dp, f))
code = {p: t for p, t in files.items() if not p.startswith('ru/privitro/mega/databinding/')}

imports = collections.Counter()
for t in files.values():
    for m in re.finditer(r'^import ([\w.]+)\.([A-Z]\w*);?\s*$', t, re.M):
        imports[(m.group(2), m.group(1) + '.' + m.group(2))] += 1
best = {}
for (s, fq), n in sorted(imports.items(), key=lambda x: -x[1]):
    best.setdefault(s, fq)
FRAMEWORK = {'View': 'View', 'ViewGroup': 'FrameLayout', 'WebView': 'WebView'}

# ---- layouts from the scan ----------------------------------------------------------------------
layouts = collections.OrderedDict()
for r in rows('layouts.tsv'):
    L = layouts.setdefault(r['layout'], {'root': '?', 'ids': collections.OrderedDict(),
                                         'files': set()})
    L['files'].update(re.findall(r'[\w/]+\.(?:kt|java)', r.get('note', '')))
    vid, cls = r['view_id'], r['view_class']
    if vid == '(root)':
        L['root'] = cls
    elif vid.startswith('(root id'):
        continue
    elif 'the root view itself' in r.get('note', ''):
        L['root_id'] = vid
    elif 'inside an <include>d layout' in r.get('note', ''):
        continue
    elif cls == 'RecyclerView or ViewPager (has an adapter)':
        L['ids'][vid] = 'RecyclerView'
    else:
        L['ids'][vid] = cls
for r in rows('resources.tsv'):
    if r['type'] == 'layout':
        layouts.setdefault(r['name'], {'root': '?', 'ids': collections.OrderedDict(), 'files': set()})

binding_of = {}  # layout -> binding file text
for p, t in files.items():
    if p.startswith('ru/privitro/mega/databinding/'):
        m = re.search(r'R\.layout\.(\w+)', t)
        if m:
            binding_of[m.group(1)] = t
            cls = os.path.basename(p)[:-5]
            binding_of[cls] = m.group(1)

# Layouts the scan could not read (several layouts inflated in one place), from their code.
MANUAL = {
    'normal_rounded_card': ('CardView', [('imageView', 'ImageView'), ('textTV', 'TextView')]),
    'small_rounded_card': ('CardView', [('imageView', 'ImageView'), ('textTV', 'TextView')]),
    'space': ('Space', []),
    'activity_select_mall': ('FrameLayout', [('container_fl', 'FrameLayout')]),
}
ROOT_GUESS = {  # roots the code does not give, chosen from how the code treats the children
    'activity_review': 'RelativeLayout',  # sendBtn.layoutParams as RelativeLayout.LayoutParams
    'activity_splash': 'FrameLayout', 'fragment_tutorial': 'RelativeLayout',
    'fragment_webview': 'LinearLayout', 'fragment_working_hours': 'LinearLayout',
    'item_alphabet_header': 'FrameLayout', 'item_home_header': 'ConstraintLayout',
}
NEST = {  # views whose layoutParams the code casts to a parent type other than the root's
    'fragment_present_slide': ('LinearLayout', ['hint', 'hint2']),  # SlidesAdapter
    'view_image': ('androidx.constraintlayout.widget.ConstraintLayout', ['imageIV']),  # ChatViewHolder
}
for k, (root, ids) in MANUAL.items():
    layouts[k]['root'] = root
    for i, c in ids:
        layouts[k]['ids'][i] = c
for k, root in ROOT_GUESS.items():
    if layouts[k]['root'] == '?':
        layouts[k]['root'] = root
for k, L in layouts.items():
    if L['root'] == '?':  # chat rows: imageIV.layoutParams as ConstraintLayout.LayoutParams
        L['root'] = 'ConstraintLayout' if k.startswith('item_chat_') else 'LinearLayout'

# Fragment containers: .replace/.add(R.id.x, …) in a file that shows exactly one layout.
for p, t in code.items():
    lays = set(re.findall(r'(?:setContentView|inflate)\(\s*(?:\w+\s*,\s*)?R\.layout\.(\w+)', t))
    for b in re.findall(r'\b(\w+Binding)\.inflate\(', t):
        if b in binding_of:
            lays.add(binding_of[b])
    if len(lays) != 1:
        continue
    lay = lays.pop()
    for cid in re.findall(r'\.(?:replace|add)\(\s*(?:ru\.megamall\.android\.)?R\.id\.(\w+)\s*,', t):
        if lay in layouts and cid not in layouts[lay]['ids']:
            layouts[lay]['ids'][cid] = 'FrameLayout'


# Synthetic ids the scan tied to no layout: an id of another layout, with a view-like name, used in
# a file that imports synthetics, joins the layout that file imports first.
known = {}
for L in layouts.values():
    for vid, cls in L['ids'].items():
        if not cls.startswith('<'):
            known.setdefault(vid, cls)
for p, t in code.items():
    if not p.endswith('.kt'):
        continue
    imp = re.findall(r'^import kotlinx\.android\.synthetic\.main\.(\w+)(?:\.view)?\.\*', t, re.M)
    imp = [l for l in dict.fromkeys(imp) if l in layouts]
    if not imp:
        continue
    have = set().union(*(layouts[l]['ids'] for l in imp))
    bare = re.sub(r'R\.\w+\.\w+|//[^\n]*|/\*.*?\*/', '', t, flags=re.S)
    for vid in sorted(set(re.findall(r'\b([a-z]\w*?[A-Z]{2,3}|[a-z]+_[a-z_]+)\b', bare))):
        if vid in known and vid not in have and not re.search(r'(val|var|fun)\s+%s\b|\b%s\s*:' % (vid, vid), t):
            sys.stderr.write('%s: %s added to %s\n' % (p, vid, imp[0]))
            layouts[imp[0]]['ids'][vid] = known[vid]
            have.add(vid)


def fqn(simple, lay):
    if simple == 'ViewGroup':  # abstract: a plain container stands in
        return 'FrameLayout'
    t = binding_of.get(lay)
    if isinstance(t, str) and t.startswith('package'):
        m = re.search(r'^import ([\w.]+\.%s);' % re.escape(simple), t, re.M)
        if m:
            return m.group(1)
    if simple in FRAMEWORK:
        return FRAMEWORK[simple]
    fq = best.get(simple)
    if fq is None:
        sys.stderr.write('unresolved class %s in %s\n' % (simple, lay))
        return 'View'
    return fq


def tag(fq):
    for pre in ('android.widget.', 'android.view.', 'android.webkit.'):
        if fq.startswith(pre) and fq.count('.') == 2:
            return fq[len(pre):]
    return fq


SINGLE = {'ScrollView', 'androidx.core.widget.NestedScrollView', 'HorizontalScrollView',
          'ru.privitro.mega.widget.StickyScrollView',
          'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
          'ru.privitro.mega.widget.MegaSwipeRefreshLayout'}
CL = 'androidx.constraintlayout.widget.ConstraintLayout'
CL_HELPERS = {'androidx.constraintlayout.widget.Group', 'androidx.constraintlayout.widget.Guideline',
              'androidx.constraintlayout.widget.Barrier'}
TEXTUAL = {'TextView', 'Button', 'CheckBox', 'RadioButton', 'ToggleButton', 'EditText',
           'androidx.appcompat.widget.AppCompatTextView', 'androidx.appcompat.widget.AppCompatButton',
           'androidx.appcompat.widget.AppCompatCheckBox', 'androidx.appcompat.widget.SwitchCompat',
           'com.google.android.material.button.MaterialButton'}
NO_CHILDREN = {'TextView', 'ImageView', 'Button', 'View', 'Space', 'ProgressBar', 'EditText',
               'androidx.recyclerview.widget.RecyclerView', 'ListView', 'Spinner'}

# ---- does code give a text view its text? -------------------------------------------------------
def camel(s):
    return re.sub(r'_(\w)', lambda m: m.group(1).upper(), s)


def files_of(lay):
    out = set(p for p in layouts[lay]['files'] if p in code)
    b = ''.join(w.capitalize() for w in lay.split('_')) + 'Binding'
    for p, t in code.items():
        if ('R.layout.' + lay) in t or b in t or ('synthetic.main.' + lay) in t:
            out.add(p)
    return out


label_strings = collections.OrderedDict()
SETTERS = r'(?:text|setText|hint|setHint|append|setTextOrGone|setTextOrHide|setHtml|textOrGone)\b'


def needs_label(lay, vid, fset):
    names = {vid, camel(vid)}
    for p in fset:
        t = code[p]
        for n in names:
            if re.search(r'\b%s\b[?!]*\s*\.\s*%s' % (re.escape(n), SETTERS), t):
                return False
            # handed on whole (to a helper, an adapter, apply/with/let): it may get its text there
            if re.search(r'[(,]\s*(?:\w+\.)*%s\s*[,)]|\b%s\b[?!]*\s*\.\s*(?:apply|run|let|also)\b|with\(\s*(?:\w+\.)*%s\b'
                         % (re.escape(n), re.escape(n), re.escape(n)), t):
                return False
            if re.search(r'R\.id\.%s\b' % re.escape(vid), t):  # looked up: check the lookup's use
                if re.search(r'R\.id\.%s\)\s*[?!]*\s*\.\s*%s' % (re.escape(vid), SETTERS), t):
                    return False
    return True


def words(s):
    w = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', s).replace('_', ' ').lower().split()
    while len(w) > 1 and w[-1] in ('tv', 'bn', 'btn', 'bt', 'button', 'cb', 'label', 'acbtn', 'text', 'rb', 'tb'):
        w.pop()
    s = ' '.join(w)
    return s[:1].upper() + s[1:]


# ---- write layouts ------------------------------------------------------------------------------
os.makedirs(os.path.join(RES, 'layout'), exist_ok=True)
include_of = {}
for lay, L in layouts.items():
    for vid, cls in L['ids'].items():
        m = re.match(r'<include (\w+)>', cls)
        if m:
            include_of[(lay, vid)] = binding_of.get(m.group(1))

ids_in_layouts = set()
for lay, L in layouts.items():
    fset = files_of(lay)
    root = L['root']
    merge = root == '<merge>'
    root_fq = 'merge' if merge else fqn(root, lay)
    root_id = L.get('root_id')
    kids = []
    for vid, cls in L['ids'].items():
        if vid == root_id or vid == 'root':
            root_id = vid
            continue
        if (lay, vid) in include_of:
            kids.append(('include', vid, include_of[(lay, vid)]))
            continue
        kids.append(('view', vid, fqn(cls, lay)))
    ids_in_layouts.update(L['ids'])
    if tag(root_fq) in NO_CHILDREN and kids:
        sys.stderr.write('%s: root %s cannot hold %d views; made a FrameLayout\n' % (lay, root_fq, len(kids)))
    wrap = tag(root_fq) in SINGLE and kids
    parent = 'LinearLayout' if wrap else root_fq
    helpers = [k for k in kids if k[2] in CL_HELPERS]
    if helpers and parent != CL:
        kids = [k for k in kids if k not in helpers]
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    ns = '%s\n    %s' % (A, APP)
    if merge:
        out.append('<merge %s>' % ns)
    else:
        rid = ' android:id="@+id/%s"' % root_id if root_id else ''
        orient = ' android:orientation="vertical"' if tag(root_fq) in ('LinearLayout', 'RadioGroup') else ''
        out.append('<%s %s%s\n    android:layout_width="match_parent"\n    android:layout_height="%s"%s>'
                   % (tag(root_fq), ns, rid, 'match_parent' if lay.startswith(('activity_', 'fragment_', 'dialog_')) else 'wrap_content', orient))
    ind = '    '
    if wrap:
        out.append('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n        android:orientation="vertical">')
        ind = '        '
    prev = None
    nest_tag, nest_ids = NEST.get(lay, (None, []))
    if nest_ids:
        group = [k for k in kids if k[1] in nest_ids]
        at = kids.index(group[0])
        kids = [k for k in kids if k not in group]
        kids.insert(at, ('nest', None, group))
    for kind, vid, what in kids:
        if kind == 'nest':
            orient = ' android:orientation="vertical"' if nest_tag == 'LinearLayout' else ''
            out.append('%s<%s%s\n%s    android:layout_width="match_parent" android:layout_height="wrap_content">'
                       % (ind, nest_tag, orient, ind))
            for _, nid, nwhat in what:
                out.append('%s    <%s android:id="@+id/%s"\n%s        android:layout_width="wrap_content" android:layout_height="wrap_content" />'
                           % (ind, tag(nwhat), nid, ind))
            out.append('%s</%s>' % (ind, nest_tag))
            continue
        if kind == 'include':
            out.append('%s<include android:id="@+id/%s" layout="@layout/%s"\n%s    android:layout_width="match_parent" android:layout_height="wrap_content" />'
                       % (ind, vid, what, ind))
            prev = vid
            continue
        t = tag(what)
        attrs = ['android:id="@+id/%s"' % vid]
        w, h = 'wrap_content', 'wrap_content'
        if t in ('androidx.recyclerview.widget.RecyclerView', 'androidx.viewpager.widget.ViewPager',
                 'ListView', 'WebView', 'androidx.viewpager2.widget.ViewPager2') or t.endswith('Layout') \
                or t.endswith('Toolbar') or t.endswith('ScrollView'):
            w = 'match_parent'
        if t in ('androidx.viewpager.widget.ViewPager', 'WebView') and parent != 'LinearLayout':
            h = 'match_parent'
        if what == 'androidx.constraintlayout.widget.Guideline':
            attrs.append('android:orientation="horizontal"')
        if parent == CL and what not in CL_HELPERS:
            attrs.append('app:layout_constraintStart_toStartOf="parent"')
            attrs.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev
                         else 'app:layout_constraintTop_toTopOf="parent"')
        elif tag(parent) == 'RelativeLayout' and prev:
            attrs.append('android:layout_below="@id/%s"' % prev)
        if t in ('LinearLayout', 'RadioGroup'):
            attrs.append('android:orientation="vertical"')
        if t in TEXTUAL and t != 'EditText' and needs_label(lay, vid, fset):
            key = 'label_' + re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', vid).lower()
            label_strings[key] = words(vid)
            attrs.append('android:text="@string/%s"' % key)
        out.append('%s<%s %s\n%s    android:layout_width="%s" android:layout_height="%s" />'
                   % (ind, t, ('\n%s    ' % ind).join(attrs), ind, w, h))
        if what not in CL_HELPERS:
            prev = vid
    for kind, vid, what in helpers if parent != CL else []:
        sys.stderr.write('%s: %s %s needs a ConstraintLayout parent; put in one\n' % (lay, what, vid))
    if helpers and parent != CL:
        out.append('%s<androidx.constraintlayout.widget.ConstraintLayout\n%s    android:layout_width="match_parent" android:layout_height="wrap_content">' % (ind, ind))
        for kind, vid, what in helpers:
            extra = ' android:orientation="horizontal"' if what.endswith('Guideline') else ''
            out.append('%s    <%s android:id="@+id/%s"%s\n%s        android:layout_width="wrap_content" android:layout_height="wrap_content" />'
                       % (ind, what, vid, extra, ind))
        out.append('%s</androidx.constraintlayout.widget.ConstraintLayout>' % ind)
    if wrap:
        out.append('    </LinearLayout>')
    out.append('</%s>' % ('merge' if merge else tag(root_fq)))
    with open(os.path.join(RES, 'layout', lay + '.xml'), 'w') as f:
        f.write('\n'.join(out) + '\n')

# ---- ids and layout labels ----------------------------------------------------------------------
ids = [r['name'] for r in rows('resources.tsv') if r['type'] == 'id']
with open(os.path.join(RES, 'values', 'ids.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Every R.id the code names (generated by tools/gen-res.py). -->\n<resources>\n')
    for i in sorted(set(ids)):
        f.write('    <item type="id" name="%s" />\n' % i)
    f.write('</resources>\n')
with open(os.path.join(RES, 'values', 'strings_labels.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Fixed labels of layout text views whose text the code never sets (tools/gen-res.py). -->\n<resources>\n')
    for k, v in label_strings.items():
        f.write('    <string name="%s">%s</string>\n' % (k, v.replace("'", "\\'")))
    f.write('</resources>\n')
print('layouts %d, ids %d, labels %d' % (len(layouts), len(set(ids)), len(label_strings)))


# ---- format arguments each string and plural gets from its callers -------------------------------
def enclosing(t, pos):
    """Start of the call whose argument list holds pos: (name, index of '(') or None."""
    i, depth = pos - 1, 0
    while i > 0:
        c = t[i]
        if c in ')]}':
            depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(':
                    return None
                m = re.search(r'([\w.]+)\s*$', t[max(0, i - 60):i])
                return (m.group(1) if m else '', i)
            depth -= 1
        elif c in ';' and depth == 0:
            return None
        i -= 1
    return None


def args_after(t, pos):
    """Top-level arguments after pos up to the closing ')', and the index of that ')'."""
    j, depth, n = pos, 0, 0
    while j < len(t):
        c = t[j]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                return n, j
            depth -= 1
        elif c == ',' and depth == 0:
            n += 1
        j += 1
    return n, j


fmt_args = collections.Counter()
no_args = set()  # formatted with no arguments: a placeholder there would throw
for p, t in code.items():
    for m in re.finditer(r'R\.(string|plurals)\.(\w+)', t):
        key = (m.group(1), m.group(2))
        e = enclosing(t, m.start())
        if not e:
            continue
        name, start = e
        if t[start + 1:m.start()].strip() and name.split('.')[-1] not in ('getString', 'getQuantityString'):
            continue
        n, end = args_after(t, m.end())
        short = name.split('.')[-1]
        if short in ('getString', 'getQuantityString'):
            n -= 1 if short == 'getQuantityString' else 0
            if n <= 0:
                f = re.match(r'\)\s*[?!]*\s*\.\s*format\(\s*(\))?', t[end:])
                if f and f.group(1):
                    no_args.add(key)
                elif f:
                    n = args_after(t, end + f.end())[0] + 1
                else:
                    outer = enclosing(t, start - len(name))
                    if outer and outer[0].split('.')[-1] == 'format':
                        n = args_after(t, end + 1)[0]
            fmt_args[key] = max(fmt_args[key], n)
        elif short == 'format':
            fmt_args[key] = max(fmt_args[key], n)

# ---- strings and plurals ------------------------------------------------------------------------
TEXT = {  # names whose plain reading needs a hand (units, URLs, numbers, patterns)
    'call_center_phone': '+70000000000',
    'taxi_politics_url': 'http://localhost:8089/taxi/politics',
    'mega_pattern': 'Mall %s',
    'card_counter': '%1$s of %2$s',
    'chat_image_title': '%1$s of %2$s',
    'filter_done': 'Show (%s)',
    'filter_show': 'Show (%s)',
    'filter_categories_more_new': '+%s more',
    'routes_km': '%s km', 'routes_m': '%d m', 'taxi_min': 'min', 'hfs_rub_label': 'rub.',
    'hfs_delivery_default_rub': 'Delivery cost: %s',
    'hfs_delivery_low_rub': 'from %1$s %2$s', 'hfs_delivery_maybe_rub': 'about %1$s %2$s',
    'hfs_delivery_details_choose_period_from_to': 'from %1$s to %2$s',
    'working_hours_title': 'Opening hours: %1$s – %2$s',
    'navigation_change_mall_dialog': 'Switch to %s?',
    'feedback_form_secondinput_remaining': '%s characters left',
    'meetup_age_from': 'Age %s+',
    'action_ok': 'OK', 'action_yes': 'Yes', 'action_no': 'No', 'error': 'Error',
    'ssl_ok': 'OK', 'co_creation': 'Co-creation', 'no_object': 'Not found',
    'hfs_error_1': 'The purchase cannot be delivered', 'hfs_error_14': 'The purchase is already in delivery',
    'feedback_today': 'Today', 'feedback_yesterday': 'Yesterday',
    'map_PointNotFoundError': 'The place was not found on the map',
    'map_resourcePathNotFoundError': 'The map could not be loaded',
    'map_webJLNotFound': 'The map viewer is not available', 'map_webJLNotFound_positive': 'Install',
    'hfs_purchase_num': 'Purchase no. %s', 'hfs_purchases_code': 'Code: %s',
    'hfs_purchases_received': 'Received: %s', 'hfs_purchases_admission': 'Accepted: %s',
    'hfs_delivery_order_num_label': 'Order no. %s', 'search_more': 'Show %s more',
    'loyalty_next_update': 'Next update: %s', 'loyalty_benefit_card_period': 'Valid until %s',
    'home_hello_label_with_1_line': 'Hello, %s!', 'home_hello_label_with_2_line': 'Hello,\\n%s!',
}
PLURALS = {
    'chat_notification_count': ('%d new message', '%d new messages'),
    'days_count': ('%d day', '%d days'),
    'plural_points': ('point', 'points'),
    'plural_seats_qnt': ('%d seat', '%d seats'),
    'transaction_expiration': ('%d point expires', '%d points expire'),
    'transaction_expiration_long': ('%d point will expire soon', '%d points will expire soon'),
}


def esc(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')
    return s


def humane(name):
    if name.startswith('analytics_'):
        return name[len('analytics_'):]
    w = name.replace('_', ' ').split()
    if w and w[0] in ('hfs', 'action') and len(w) > 1:
        w = w[1:]
    s = ' '.join(w)
    return s[:1].upper() + s[1:]


res_rows = rows('resources.tsv')
with open(os.path.join(RES, 'values', 'strings.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Plain English texts for every R.string the code names (tools/gen-res.py). -->\n<resources>\n')
    f.write('    <string name="app_name">Mall</string>\n')
    for r in res_rows:
        if r['type'] != 'string' or r['name'] == 'app_name':
            continue
        n = 0 if ('string', r['name']) in no_args else fmt_args[('string', r['name'])]
        if r['name'] in TEXT:
            text = esc(TEXT[r['name']])
        else:
            text = esc(humane(r['name']))
            if n == 1:
                text += ': %s'
            elif n > 1:
                text += ': ' + ', '.join('%%%d$s' % (i + 1) for i in range(n))
        f.write('    <string name="%s">%s</string>\n' % (r['name'], text))
    f.write('</resources>\n')
with open(os.path.join(RES, 'values', 'plurals.xml'), 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for r in res_rows:
        if r['type'] == 'plurals':
            one, other = PLURALS[r['name']]
            f.write('    <plurals name="%s">\n        <item quantity="one">%s</item>\n'
                    '        <item quantity="other">%s</item>\n    </plurals>\n' % (r['name'], one, other))
    f.write('</resources>\n')
missing_fmt = [k for k, v in fmt_args.items() if v and k[0] == 'string' and k[1] in TEXT and TEXT[k[1]].count('%') < v]
if missing_fmt:
    sys.stderr.write('TEXT with too few arguments: %s\n' % missing_fmt)

# ---- drawables: one plain solid placeholder each ------------------------------------------------
import struct
import zlib

BITMAP = re.compile(r'^(icn_marker_|sign_hfs_|icn_mypoint$|ic_routes_mega_marker$|img_hfs_marker_choice$)')
ON = re.compile(r'(_active|_selected|_checked|_on|_enabled|check_active)(_|$)|^nav_active_')
OFF = re.compile(r'(_inactive|_off|_disabled|_normal)(_|$)|^nav_inactive_')
PALETTE = ['#1E64C8', '#2E9E4F', '#F5A623', '#7B4FB8', '#0097A7', '#E5452E', '#5D6D7E', '#C2185B']


def colour(name):
    if ON.search(name):
        return '#E5202E'
    if OFF.search(name):
        return '#BDBDBD'
    if re.search(r'placeholder|loader|holder|overlay|mask|divider|hint|bg_grey|gray|grey', name):
        return '#E0E0E0'
    if re.search(r'white|^bg_|background|rounded', name):
        return '#FFFFFF'
    return PALETTE[zlib.crc32(name.encode()) % len(PALETTE)]


def png(path, rgb, size=48):
    raw = b''.join(b'\x00' + bytes(rgb) * size for _ in range(size))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    with open(path, 'wb') as f:
        f.write(b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
                + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


SHAPE = '''<?xml version="1.0" encoding="utf-8"?>
<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="%s">
    <solid android:color="%s" />%s
    <size android:width="24dp" android:height="24dp" />
</shape>
'''
SPECIAL = {
    'transition_filter_category': '''<?xml version="1.0" encoding="utf-8"?>
<transition xmlns:android="http://schemas.android.com/apk/res/android">
    <item android:drawable="@drawable/filter_category_normal" />
    <item android:drawable="@drawable/filter_category_checked" />
</transition>
''',
}
for name in ('bg_btn_primary', 'bg_btn_primary_green', 'bg_btn_secondary_gray_light', 'bg_btn_secondary_white'):
    SPECIAL[name] = '''<?xml version="1.0" encoding="utf-8"?>
<selector xmlns:android="http://schemas.android.com/apk/res/android">
    <item android:state_enabled="false"><shape><solid android:color="#BDBDBD" /><corners android:radius="8dp" /></shape></item>
    <item android:state_pressed="true"><shape><solid android:color="#80000000" /><corners android:radius="8dp" /></shape></item>
    <item><shape><solid android:color="%s" /><corners android:radius="8dp" /></shape></item>
</selector>
''' % {'bg_btn_primary': '#E5202E', 'bg_btn_primary_green': '#2E9E4F',
       'bg_btn_secondary_gray_light': '#F2F3F5', 'bg_btn_secondary_white': '#FFFFFF'}[name]

os.makedirs(os.path.join(RES, 'drawable'), exist_ok=True)
nd = 0
for r in res_rows:
    name = r['name']
    if r['type'] != 'drawable' or os.path.exists(os.path.join(RES, 'drawable', name + '.xml')) and name.startswith('menu_icon_'):
        continue
    for ext in ('.xml', '.png'):
        if os.path.exists(os.path.join(RES, 'drawable', name + ext)):
            os.remove(os.path.join(RES, 'drawable', name + ext))
    c = colour(name)
    if BITMAP.match(name):
        png(os.path.join(RES, 'drawable', name + '.png'), bytes.fromhex(c[1:]))
    else:
        body = SPECIAL.get(name)
        if body is None:
            oval = re.search(r'circle|mypoint|marker|bubble|star', name)
            corners = '\n    <corners android:radius="8dp" />' if re.search(r'rounded|bg_|list_item|card', name) else ''
            body = SHAPE % ('oval' if oval else 'rectangle', c, corners)
        with open(os.path.join(RES, 'drawable', name + '.xml'), 'w') as f:
            f.write(body)
    nd += 1
print('drawables %d' % nd)
