#!/usr/bin/env python3
"""Writes tools/lock.txt into pom.xml between <!-- BEGIN LOCK --> and <!-- END LOCK -->: one dependency a
line, its real type, and its own dependencies excluded (the lock already holds the whole closure)."""
import os
import re

HERE = os.path.dirname(os.path.abspath(__file__))
POM = os.path.join(HERE, '..', 'pom.xml')
lines = []
for entry in open(os.path.join(HERE, 'lock.txt')).read().split():
    g, a, v, t = entry.split(':')
    typ = '<type>aar</type>' if t == 'aar' else ''
    lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s'
                 '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
                 '</dependency>' % (g, a, v, typ))
pom = open(POM).read()
pom = re.sub(r'(<!-- BEGIN LOCK -->\n).*?(\s*<!-- END LOCK -->)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2),
             pom, flags=re.S)
open(POM, 'w').write(pom)
print('%d locked dependencies' % len(lines))
