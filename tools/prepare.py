#!/usr/bin/env python3
"""The Android part of the Maven build, run at generate-sources (see pom.xml). Needs python3 and aapt.

1. Mirrors src/main/java and stubs/main into target/src-main, leaving out the files pom.xml lists.
2. Unzips every AAR on the class path (target/aars.txt): its classes go into target/classes (Maven puts
   no AAR on a class path), its res/ is copied with the rewrites Debian's aapt 10 needs, its assets
   and manifest components are merged.
3. Runs aapt over the app's and the libraries' resources: R.java for the app package, thin R classes
   (extending the app's) for every library package and module package that reads its own R, the
   resource APK, and the test_config.properties that tells Robolectric where they are.
Steps 2 and 3 are skipped when their inputs are unchanged.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

APP_PACKAGE = 'com.pelvovio.ced.newipasen'
MODULE_PACKAGES = ['com.pelvovio.ced.commons_ui', 'com.pelvovio.ced.commons_android',
                   'com.pelvovio.ced.feature_media_manager']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'
GENERIC_FORMAT = 'reference|string|integer|boolean|color|float|dimension|fraction'


def log(msg):
    print('[prepare] ' + msg, flush=True)


def fingerprint(paths):
    h = hashlib.sha1()
    for p in paths:
        if os.path.isdir(p):
            for root, dirs, files in os.walk(p):
                dirs.sort()
                for f in sorted(files):
                    fp = os.path.join(root, f)
                    st = os.stat(fp)
                    h.update(('%s %d %d\n' % (fp, st.st_size, st.st_mtime_ns)).encode())
        elif os.path.exists(p):
            st = os.stat(p)
            h.update(('%s %d %d\n' % (p, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def up_to_date(stamp, value):
    return os.path.exists(stamp) and open(stamp).read() == value


# ---------------------------------------------------------------------------------------------- sources

def mirror_sources(project, target, excludes):
    out = os.path.join(target, 'src-main')
    wanted = {}
    for root_rel in ('src/main/java', 'stubs/main'):
        root = os.path.join(project, root_rel)
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                full = os.path.join(dirpath, f)
                rel = os.path.relpath(full, root)
                if any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excludes):
                    continue
                wanted[rel] = full
    existing = set()
    for dirpath, _, files in os.walk(out):
        for f in files:
            existing.add(os.path.relpath(os.path.join(dirpath, f), out))
    for rel in existing - set(wanted):
        os.remove(os.path.join(out, rel))
    for rel, full in wanted.items():
        link = os.path.join(out, rel)
        if os.path.islink(link) and os.readlink(link) == full:
            continue
        os.makedirs(os.path.dirname(link), exist_ok=True)
        if os.path.lexists(link):
            os.remove(link)
        os.symlink(full, link)
    log('%d source files in the build, %d left out' % (len(wanted), len(excludes)))


# ---------------------------------------------------------------------------------------------- AARs

def aar_name(path):
    # .../group/path/artifact/version/artifact-version.aar -> group.artifact
    parts = path.split(os.sep)
    return '%s-%s' % (parts[-3], parts[-2])


def unpack_aars(aars, target):
    classes = os.path.join(target, 'classes')
    record = os.path.join(target, 'aar-extracted.txt')
    if os.path.exists(record):
        for rel in open(record).read().splitlines():
            p = os.path.join(classes, rel)
            if os.path.isfile(p):
                os.remove(p)
    shutil.rmtree(os.path.join(target, 'aar'), ignore_errors=True)
    extracted = set()
    for aar in aars:
        name = aar_name(aar)
        dest = os.path.join(target, 'aar', name)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry.endswith('/'):
                    continue
                if entry in ('AndroidManifest.xml', 'R.txt') or entry.startswith(('res/', 'assets/')):
                    z.extract(entry, dest)
                elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    z.extract(entry, dest)
                    with zipfile.ZipFile(os.path.join(dest, entry)) as jar:
                        for je in jar.namelist():
                            if je.endswith('/') or je.endswith('module-info.class') \
                                    or je.startswith('META-INF/versions/') or je.upper().startswith(
                                    ('META-INF/MANIFEST.MF', 'META-INF/LICENSE', 'META-INF/NOTICE')):
                                continue
                            if je.endswith('.kotlin_module') and je in extracted:
                                log('warning: %s appears in two AARs' % je)
                            jar.extract(je, classes)
                            extracted.add(je)
    open(record, 'w').write('\n'.join(sorted(extracted)))
    log('%d AARs unpacked, %d class path entries' % (len(aars), len(extracted)))


# ---------------------------------------------------------------------------------------------- resources

def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+)', out))


VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
               'style': 'style', 'attr': 'attr', 'string-array': 'array', 'integer-array': 'array',
               'array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction',
               'id': 'id'}


def qualifier_version(dirname):
    m = re.search(r'-v(\d+)(?:-|$)', dirname)
    return int(m.group(1)) if m else 0


def defined_resources(res_dir):
    """(type, name) pairs a res folder defines, by folder."""
    found = {}
    for d in sorted(os.listdir(res_dir)):
        full = os.path.join(res_dir, d)
        if not os.path.isdir(full):
            continue
        kind = d.split('-')[0]
        names = set()
        for f in os.listdir(full):
            path = os.path.join(full, f)
            if kind == 'values':
                text = open(path, encoding='utf-8', errors='replace').read()
                for tag, rest in re.findall(r'<([a-z-]+)\s([^>]*?name="[^"]+"[^>]*)>', text):
                    name = re.search(r'name="([^"]+)"', rest).group(1)
                    if tag == 'item':
                        t = re.search(r'type="([^"]+)"', rest)
                        if t:
                            names.add((t.group(1), name))
                    elif tag in VALUE_TYPES and not name.startswith('android:'):
                        names.add((VALUE_TYPES[tag], name))
            else:
                names.add((kind, f.split('.')[0]))
        found[d] = names
    return found


def rewrite_values(text, fw, macros):
    text = re.sub(r'<!--.*?-->', '', text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*(?:/>|>[^<]*</id>)', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<(overlayable|staging-public-group|staging-public-group-final|public-group)\b.*?</\1>', '',
                  text, flags=re.S)
    text = re.sub(r'<public\s[^>]*/>', '', text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = apply_macros(text, macros)

    def styleable(m):
        body, kept = m.group(2), {}
        for attr in re.finditer(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', body, flags=re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name.startswith('android:'):
                bare = name[len('android:'):]
                a = '<attr name="%s"/>' % name if bare in fw else \
                    '<attr name="android_%s" format="%s"/>' % (bare, GENERIC_FORMAT)
            # Of two declarations of one attr, keep the one that gives its format.
            if name not in kept or ('format=' in a or '</attr>' in a) and not (
                    'format=' in kept[name] or '</attr>' in kept[name]):
                kept[name] = a
        return m.group(1) + '\n'.join(kept.values()) + m.group(3)

    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)

    def style_item(m):
        bare = m.group(1)
        return m.group(0) if bare in fw else ''

    text = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"\s*>[^<]*</item>', style_item, text)
    text = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"\s*/>', style_item, text)
    return text


def apply_macros(text, macros):
    return re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def rewrite_xml(text, fw, macros):
    text = apply_macros(text.replace('="@id/', '="@+id/'), macros)

    def attr(m):
        return m.group(0) if m.group(1) in fw else ''

    return re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', attr, text)


def copy_library_res(libs, target, fw):
    out_root = os.path.join(target, 'aar-res')
    shutil.rmtree(out_root, ignore_errors=True)
    macros = {}
    for _, res in libs:
        for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for name, value in re.findall(r'<macro\s+name="([^"]+)"[^>]*>(.*?)</macro>',
                                          open(f, encoding='utf-8').read(), flags=re.S):
                macros[name] = value.strip()
    kept_all, dropped_all = set(), {}
    dirs = []
    for name, res in libs:
        out = os.path.join(out_root, name)
        defined = defined_resources(res)
        for d, names in defined.items():
            if qualifier_version(d) >= 30:
                for n in names:
                    dropped_all.setdefault(n, d)
                continue
            kept_all |= names
            src_dir, dst_dir = os.path.join(res, d), os.path.join(out, d)
            os.makedirs(dst_dir, exist_ok=True)
            for f in os.listdir(src_dir):
                src, dst = os.path.join(src_dir, f), os.path.join(dst_dir, f)
                if f.endswith('.xml'):
                    text = open(src, encoding='utf-8').read()
                    text = rewrite_values(text, fw, macros) if d.startswith('values') else rewrite_xml(text, fw, macros)
                    open(dst, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copyfile(src, dst)
        if os.path.isdir(out):
            dirs.append(out)
    # Resources that only the dropped -v30+ folders define get neutral stand-ins, so library R fields exist.
    stubs = os.path.join(out_root, '_v30_stubs')
    values = []
    for (kind, name), d in sorted(dropped_all.items()):
        if (kind, name) in kept_all:
            continue
        if kind in ('color',):
            values.append('<color name="%s">#00000000</color>' % name)
        elif kind == 'dimen':
            values.append('<dimen name="%s">0dp</dimen>' % name)
        elif kind in ('bool',):
            values.append('<bool name="%s">false</bool>' % name)
        elif kind == 'integer':
            values.append('<integer name="%s">0</integer>' % name)
        elif kind == 'string':
            values.append('<string name="%s"></string>' % name)
        elif kind == 'style':
            values.append('<style name="%s"/>' % name)
        elif kind == 'attr':
            values.append('<attr name="%s" format="%s"/>' % (name, GENERIC_FORMAT))
        elif kind == 'id':
            values.append('<item type="id" name="%s"/>' % name)
        elif kind in ('drawable', 'color-file'):
            values.append('<drawable name="%s">#00000000</drawable>' % name)
        elif kind in ('layout',):
            os.makedirs(os.path.join(stubs, 'layout'), exist_ok=True)
            open(os.path.join(stubs, 'layout', name + '.xml'), 'w').write(
                '<FrameLayout xmlns:android="%s" android:layout_width="match_parent" '
                'android:layout_height="match_parent"/>\n' % ANDROID_NS)
        else:
            log('no stand-in for %s/%s (only in %s)' % (kind, name, d))
    if values:
        os.makedirs(os.path.join(stubs, 'values'), exist_ok=True)
        open(os.path.join(stubs, 'values', 'stubs.xml'), 'w').write(
            '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(values) + '\n</resources>\n')
        dirs.append(stubs)
    elif os.path.isdir(stubs):
        dirs.append(stubs)
    return dirs


def merge_manifest(project, target, aar_dirs):
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('tools', TOOLS_NS)
    app = open(os.path.join(project, 'src/main/AndroidManifest.xml'), encoding='utf-8').read()
    names = set(re.findall(r'android:name="([^"]+)"', app))
    perms, comps = [], []
    for d in aar_dirs:
        mf = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(mf):
            continue
        root = ET.parse(mf).getroot()
        for el in root:
            if el.tag == 'uses-permission':
                perms.append(el)
            elif el.tag == 'application':
                comps.extend(list(el))
    kept = {}
    for el in perms + comps:
        if el.get('{%s}node' % TOOLS_NS) == 'remove':
            continue
        name = el.get('{%s}name' % ANDROID_NS)
        if name in kept:
            # One component declared by several libraries: its children (meta-data such as Firebase's
            # component registrars) are merged into the first declaration.
            have = {c.get('{%s}name' % ANDROID_NS) for c in kept[name]}
            kept[name].extend(c for c in el if c.get('{%s}name' % ANDROID_NS) not in have)
            continue
        if name in names and el.tag != 'meta-data':
            continue
        kept[name] = el
    out_perm, out_comp = [], []
    for el in kept.values():
        for e in el.iter():
            for k in list(e.attrib):
                if k.startswith('{%s}' % TOOLS_NS):
                    del e.attrib[k]
        s = ET.tostring(el, encoding='unicode')
        s = re.sub(r'\sxmlns:(android|tools)="[^"]+"', '', s)
        (out_perm if el.tag == 'uses-permission' else out_comp).append('        ' + s.strip())
    app = app.replace('</application>', '\n'.join(out_comp) + '\n    </application>')
    app = re.sub(r'(<application\b)', '\n'.join(p.strip() for p in out_perm) + '\n    \\1', app, count=1)
    app = app.replace('${applicationId}', APP_PACKAGE)
    open(os.path.join(target, 'AndroidManifest.xml'), 'w', encoding='utf-8').write(app)


def copy_app_res(project, target):
    """src/main/res and stubs/res as aapt 10 takes them: navigation graphs become xml resources."""
    out_root = os.path.join(target, 'app-res')
    shutil.rmtree(out_root, ignore_errors=True)
    dirs, graphs = [], set()
    for rel in ('src/main/res', 'stubs/res'):
        res = os.path.join(project, rel)
        if not os.path.isdir(res):
            continue
        out = os.path.join(out_root, rel.split('/')[0])
        for d in os.listdir(res):
            dst_dir = os.path.join(out, 'xml' + d[len('navigation'):] if d.startswith('navigation') else d)
            os.makedirs(dst_dir, exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                src, dst = os.path.join(res, d, f), os.path.join(dst_dir, f)
                if d.startswith('navigation'):
                    graphs.add(f.split('.')[0])
                if f.endswith('.xml'):
                    text = open(src, encoding='utf-8').read().replace('@navigation/', '@xml/')
                    open(dst, 'w', encoding='utf-8').write(text)
                else:
                    shutil.copyfile(src, dst)
        dirs.append(out)
    return dirs, graphs


def thin_r(package, kinds):
    body = '\n'.join('  public static class %s extends %s.R.%s {}' % (k, APP_PACKAGE, k) for k in kinds)
    return ('/* Generated by tools/prepare.py: %s reads the app\'s resources through its own R. */\n'
            'package %s;\n\npublic final class R {\n%s\n}\n' % (package, package, body))


def build_resources(project, target, aars):
    fw = framework_attrs()
    aar_dirs = [os.path.join(target, 'aar', aar_name(a)) for a in aars]
    libs = [(aar_name(a), os.path.join(target, 'aar', aar_name(a), 'res')) for a in aars
            if os.path.isdir(os.path.join(target, 'aar', aar_name(a), 'res'))]
    lib_dirs = copy_library_res(libs, target, fw)
    merge_manifest(project, target, aar_dirs)
    assets = os.path.join(target, 'merged-assets')
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for src in [os.path.join(project, 'src/main/assets')] + [os.path.join(d, 'assets') for d in aar_dirs]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    gen = os.path.join(target, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(target, 'AndroidManifest.xml'), '-I', FRAMEWORK]
    app_res, nav_graphs = copy_app_res(project, target)
    for res in app_res:
        cmd += ['-S', res]
    for d in lib_dirs:
        cmd += ['-S', d]
    cmd += ['-A', assets, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
            '--output-text-symbols', target]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit('aapt failed')
    r_java = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_java, encoding='utf-8').read().replace('public static final class', 'public static class')
    # aapt 10 knows no navigation type: the graphs went in as xml resources, and R.navigation names them.
    xml_ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);',
                              re.search(r'public static class xml \{(.*?)\n    \}', text, re.S).group(1))) \
        if nav_graphs else {}
    nav = ''.join('        public static final int %s=%s;\n' % (n, xml_ids[n]) for n in sorted(nav_graphs))
    text = text.replace('    public static class xml {',
                        '    public static class navigation {\n%s    }\n    public static class xml {' % nav, 1) \
        if nav_graphs else text
    open(r_java, 'w', encoding='utf-8').write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    packages = set(MODULE_PACKAGES)
    for d in aar_dirs:
        rtxt, mf = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and os.path.exists(mf):
            packages.add(ET.parse(mf).getroot().get('package'))
    own = set()
    for dirpath, _, files in os.walk(os.path.join(project, 'src/main/java')):
        if 'R.java' in files:
            own.add(os.path.relpath(dirpath, os.path.join(project, 'src/main/java')).replace(os.sep, '.'))
    for p in sorted(packages - own - {APP_PACKAGE}):
        path = os.path.join(gen, *p.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(thin_r(p, kinds))
    log('aapt linked %d library resource folders; R for %d packages' % (len(lib_dirs), len(packages) + 1))


def write_test_config(target):
    d = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(target, 'AndroidManifest.xml'), os.path.join(target, 'resources.ap_'), APP_PACKAGE))


def main():
    project, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
    excludes = [l.strip() for l in (sys.argv[3] if len(sys.argv) > 3 else '').splitlines()
                if l.strip() and not l.strip().startswith('#')]
    os.makedirs(target, exist_ok=True)
    mirror_sources(project, target, excludes)
    aars = [p for p in open(os.path.join(target, 'aars.txt')).read().strip().split(os.pathsep) if p]
    aars = sorted(set(aars))
    stamp = os.path.join(target, 'aar.stamp')
    fp = fingerprint(aars)
    if not up_to_date(stamp, fp):
        unpack_aars(aars, target)
        open(stamp, 'w').write(fp)
    else:
        log('AARs up to date')
    stamp = os.path.join(target, 'res.stamp')
    fp = fingerprint(aars + [os.path.join(project, p) for p in
                             ('src/main/res', 'src/main/assets', 'src/main/AndroidManifest.xml', 'stubs/res',
                              'tools/prepare.py')])
    if not up_to_date(stamp, fp) or not os.path.exists(os.path.join(target, 'resources.ap_')):
        if os.path.exists(stamp):
            os.remove(stamp)
        build_resources(project, target, aars)
        open(stamp, 'w').write(fp)
    else:
        log('resources up to date')
    write_test_config(target)


if __name__ == '__main__':
    main()
