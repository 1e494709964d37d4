#!/usr/bin/env python3
"""Resolves the closure of tools/lock-top.txt from the libraries' POMs, the highest requested version
winning (as Gradle does), and writes tools/lock.txt: one `group:artifact:version:type` a line.

Maven's own resolution can't be used: many of these POMs name AAR dependencies without their type,
and nearest-wins picks versions older than their users need. Pins in tools/lock-pins.txt override
any version; tools/lock-excludes.txt drops artifacts; tools/lock-types.txt forces a type.
Usage: python3 tools/lock.py
"""
import os
import re
import sys
import urllib.request
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
REPO = 'https://repo.maven.apache.org/maven2/'
CACHE = os.path.join(os.path.expanduser('~'), '.cache', 'lockpoms')


def read_list(name):
    path = os.path.join(HERE, name)
    if not os.path.exists(path):
        return []
    return [l.split('#')[0].strip() for l in open(path) if l.split('#')[0].strip()]


def fetch(g, a, v, ext):
    rel = '%s/%s/%s/%s-%s.%s' % (g.replace('.', '/'), a, v, a, v, ext)
    local = os.path.join(CACHE, rel)
    if os.path.exists(local):
        return open(local, 'rb').read()
    if os.path.exists(local + '.missing'):
        return None
    try:
        data = urllib.request.urlopen(REPO + rel, timeout=60).read()
    except Exception:
        os.makedirs(os.path.dirname(local), exist_ok=True)
        open(local + '.missing', 'w').close()
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, 'wb').write(data)
    return data


def exists(g, a, v, ext):
    rel = '%s/%s/%s/%s-%s.%s' % (g.replace('.', '/'), a, v, a, v, ext)
    marker = os.path.join(CACHE, rel + '.exists')
    if os.path.exists(marker):
        return open(marker).read() == '1'
    try:
        req = urllib.request.Request(REPO + rel, method='HEAD')
        ok = urllib.request.urlopen(req, timeout=60).status == 200
    except Exception:
        ok = False
    os.makedirs(os.path.dirname(marker), exist_ok=True)
    open(marker, 'w').write('1' if ok else '0')
    return ok


def vkey(v):
    quals = {'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4,
             'snapshot': 5, '': 6, 'ga': 6, 'final': 6, 'release': 6, 'sp': 7}
    out = []
    for tok in re.findall(r'\d+|[a-zA-Z]+', v):
        if tok.isdigit():
            out.append((1, int(tok), ''))
        else:
            out.append((0, quals.get(tok.lower(), 0), tok.lower()))
    while out and out[-1] == (1, 0, ''):
        out.pop()
    out.append((0, 6, ''))
    return out


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and '}' in el.tag:
            el.tag = el.tag.split('}', 1)[1]
    return root


POMS = {}


def pom(g, a, v):
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    data = fetch(g, a, v, 'pom')
    if data is None:
        POMS[key] = None
        return None
    root = strip_ns(ET.fromstring(data))
    parent = root.find('parent')
    props, mgmt = {}, {}
    pg = pv = None
    if parent is not None:
        pg, pa, pv = (parent.findtext(x) for x in ('groupId', 'artifactId', 'version'))
        p = pom(pg, pa, pv)
        if p:
            props.update(p['props'])
            mgmt.update(p['mgmt'])
    gid = root.findtext('groupId') or pg
    ver = root.findtext('version') or pv
    props.update({'project.groupId': gid, 'project.version': ver, 'pom.version': ver,
                  'version': ver, 'project.artifactId': a, 'project.parent.version': pv or '',
                  'project.parent.groupId': pg or ''})
    pe = root.find('properties')
    if pe is not None:
        for e in pe:
            if isinstance(e.tag, str):
                props[e.tag] = (e.text or '').strip()

    def interp(s):
        if s is None:
            return None
        for _ in range(10):
            n = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s.strip()

    for d in root.findall('dependencyManagement/dependencies/dependency'):
        dg, da, dv = (interp(d.findtext(x)) for x in ('groupId', 'artifactId', 'version'))
        if interp(d.findtext('scope')) == 'import':
            b = pom(dg, da, plain(dv))
            if b:
                for k, val in b['mgmt'].items():
                    mgmt.setdefault(k, val)
        else:
            mgmt[(dg, da)] = dv
    deps = []
    for d in root.findall('dependencies/dependency'):
        dg, da, dv = (interp(d.findtext(x)) for x in ('groupId', 'artifactId', 'version'))
        scope = interp(d.findtext('scope')) or 'compile'
        if scope not in ('compile', 'runtime') or interp(d.findtext('optional')) == 'true':
            continue
        dv = dv or mgmt.get((dg, da))
        deps.append((dg, da, plain(dv) if dv else None))
    res = {'props': props, 'mgmt': mgmt, 'deps': deps,
           'packaging': interp(root.findtext('packaging')) or 'jar'}
    POMS[key] = res
    return res


def plain(v):
    """An exact version out of a version or range: [1.5.0] -> 1.5.0, [1.0,2.0) -> 1.0."""
    if v is None:
        return None
    v = v.strip()
    if v[:1] in '[(':
        inner = v[1:-1].split(',')[0].strip()
        return inner or v[1:-1].split(',')[-1].strip()
    return v


def main():
    top = [l.split(':') for l in read_list('lock-top.txt')]
    pins = {tuple(p.split(':')[:2]): p.split(':')[2] for p in read_list('lock-pins.txt')}
    excludes = set(read_list('lock-excludes.txt'))
    types = {tuple(t.split(':')[:2]): t.split(':')[2] for t in read_list('lock-types.txt')}
    versions = {}
    for g, a, v in top:
        versions[(g, a)] = pins.get((g, a), v)
    while True:
        changed = False
        seen, queue = set(), [(g, a) for g, a, _ in top]
        while queue:
            ga = queue.pop()
            if ga in seen or '%s:%s' % ga in excludes:
                continue
            seen.add(ga)
            p = pom(ga[0], ga[1], versions[ga])
            if p is None:
                print('NOT SERVED %s:%s:%s' % (ga[0], ga[1], versions[ga]), file=sys.stderr)
                continue
            for dg, da, dv in p['deps']:
                d = (dg, da)
                if '%s:%s' % d in excludes:
                    continue
                want = pins.get(d, dv)
                if want is None:
                    print('no version for %s:%s (from %s:%s)' % (dg, da, ga[0], ga[1]), file=sys.stderr)
                    continue
                if d not in versions or (d not in pins and vkey(want) > vkey(versions[d])):
                    versions[d] = want
                    changed = True
                queue.append(d)
        if not changed:
            break
    lines = []
    for ga in sorted(seen):
        v = versions[ga]
        p = pom(ga[0], ga[1], v)
        if p is None:
            continue
        t = types.get(ga) or p['packaging']
        if t in ('bundle', 'maven-plugin', 'jar'):
            t = 'jar'
        elif t != 'aar':
            if exists(ga[0], ga[1], v, 'aar'):
                t = 'aar'
            elif exists(ga[0], ga[1], v, 'jar'):
                t = 'jar'
            else:
                continue  # a POM-only artifact: its dependencies are in the lock already
        lines.append('%s:%s:%s:%s' % (ga[0], ga[1], v, t))
    open(os.path.join(HERE, 'lock.txt'), 'w').write('\n'.join(lines) + '\n')
    print('%d entries' % len(lines))


if __name__ == '__main__':
    main()
