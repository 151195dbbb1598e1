import re,sys,os,subprocess
# Rewrites the flat dependency list of pom.xml (between the deps markers) from the top-level lists
# tools/deps-main.txt and tools/deps-test.txt (lines g:a:v[:type]): AAR POMs name their AAR
# dependencies without a type, so the whole closure is declared flat, each with its real type.
# A line with the type "pin" only fixes that artifact's version wherever it occurs (POMs pin exact
# ranges that clash otherwise): every listed version is managed. A line with the type "skip" leaves
# that artifact out (its classes are in another one of the list).
# Usage: python3 tools/flatdeps.py
M2=os.path.expanduser('~/.m2/repository')
def tree(deps, out):
    d='/tmp/gen/w'; os.makedirs(d,exist_ok=True)
    x=''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{"<type>"+t+"</type>" if t else ""}</dependency>' for g,a,v,t in deps if t not in('pin','skip'))
    pins=''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{k}</type></dependency>' for g,a,v,t in deps if t!='skip' for k in ('jar','aar'))
    open(d+'/pom.xml','w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencyManagement><dependencies><dependency><groupId>org.robolectric</groupId><artifactId>nativeruntime-dist-compat</artifactId><version>1.0.19</version></dependency>{pins}</dependencies></dependencyManagement><dependencies>{x}</dependencies></project>')
    r=subprocess.run(['mvn','-q','-f',d+'/pom.xml','org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree','-DoutputFile='+out],capture_output=True,text=True)
    if r.returncode: print(r.stdout[-3000:],file=sys.stderr); sys.exit(1)
    res={}
    for line in open(out).read().splitlines()[1:]:
        m=re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)',line)
        g,a,t,v,s=m.groups()
        res[(g,a)]=v
    return res
def read(f):
    out=[]
    for l in open(f):
        l=l.strip()
        if not l or l.startswith('#'): continue
        p=l.split(':'); out.append((p[0],p[1],p[2],p[3] if len(p)>3 else None))
    return out
def packaging(g,a,v):
    p=f"{M2}/{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
    try:
        m=re.search(r'<packaging>\s*(\w+)\s*</packaging>',open(p).read())
        return m.group(1) if m else 'jar'
    except FileNotFoundError: return '?'
main=tree(read('tools/deps-main.txt'),'/tmp/gen/main.txt')
allt=tree(read('tools/deps-main.txt')+read('tools/deps-test.txt'),'/tmp/gen/all.txt')
out=[]
skip={(g,a) for g,a,v,t in read('tools/deps-main.txt') if t=='skip'}|{('org.jetbrains.kotlin','kotlin-stdlib-common'),('org.jetbrains.kotlin','kotlin-stdlib-jdk7'),('org.jetbrains.kotlin','kotlin-stdlib-jdk8'),('org.robolectric','android-all'),('org.jetbrains.kotlinx','kotlinx-coroutines-core')}
for (g,a),v in sorted(allt.items()):
    if (g,a) in skip: continue
    if (g,a) in main and main[(g,a)]!=v: print('version clash',g,a,main[(g,a)],v,file=sys.stderr)
    t=packaging(g,a,v); scope='' if (g,a) in main else '<scope>test</scope>'
    tt='' if t in('jar','bundle','pom') else f'<type>{t}</type>'
    if t=='pom': continue
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{tt}{scope}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
pom=open('pom.xml').read()
a=pom.index('<!-- deps:begin -->\n')+len('<!-- deps:begin -->\n'); b=pom.index('    <!-- deps:end -->')
open('pom.xml','w').write(pom[:a]+'\n'.join(out)+'\n'+pom[b:])
